package unnamed;

import java.net.URL;

/** How an upload ended: the status code, where it was redirected, and when to send next. */
public final class pw {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public pw(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
