// Stand-in for a string-splitter strategy built from a matcher; not the real SDK.
package y4;

import java.util.Collections;
import java.util.Iterator;

import messaging.Dispatcher;

public class m31 implements u71 {
    public m31(n71 matcher) {
    }

    /** The matcher declares no separators, so the text comes back as a single token. */
    @Override
    public Iterator<String> a(Dispatcher splitter, CharSequence text) {
        return Collections.singletonList(text.toString()).iterator();
    }
}
