// Stand-in for a string-splitter result; not the real SDK.
package y4;

import java.util.Iterator;

import messaging.Dispatcher;

public class t71 implements Iterable<String> {
    private final Dispatcher splitter;
    private final CharSequence text;

    public t71(Dispatcher splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return splitter.tokenizeIterator(text);
    }
}
