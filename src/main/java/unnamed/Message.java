package unnamed;

import java.io.Serializable;

/** A posted reply: kind 9 answers the call with success and the value. */
public final class Message implements Runnable {
    public final int kind;
    public final ResultReply reply;
    public final Serializable value;

    public Message(int kind, ResultReply reply, Serializable value) {
        this.kind = kind;
        this.reply = reply;
        this.value = value;
    }

    @Override
    public final void run() {
        this.reply.success(this.value);
    }
}
