// Stand-in for a string-splitter strategy; not the real SDK.
package y4;

import java.util.Iterator;

import messaging.Dispatcher;

public interface u71 {
    Iterator<String> a(Dispatcher splitter, CharSequence text);
}
