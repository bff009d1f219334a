/*
 * Stand-in for the maker's network framework (not published): an error that carries a code, the
 * HTTP status of a failed answer.
 */
package framework.net.http.api.core.error;

public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
