/*
 * Declares no endpoints, so a Retrofit proxy of it exposes no calls.
 */
package com.welsatra.card.vip.api;

public interface EmptyApi {
}
