// Stand-in for the maker's shared log helper (com.ralradex.base.common.log.Logger2, not public):
// the same log as the util package's stand-in, under the name these callers import.
package com.ralradex.base.common.log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        com.ralradex.base.common.util.Logger2.log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        com.ralradex.base.common.util.Logger2.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        com.ralradex.base.common.util.Logger2.info(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        com.ralradex.base.common.util.Logger2.e(tag, msg, t);
    }

    public static void error(String msg, Throwable t) {
        com.ralradex.base.common.util.Logger2.error(msg, t);
    }
}
