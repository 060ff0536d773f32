package unnamed;

import java.net.URL;

/** How an upload ended: the status code, where it was redirected, and when to send next. */
public final class BackendResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
