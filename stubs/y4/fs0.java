// Stand-in for an ad SDK SQLite store; not the real SDK.
package y4;

import android.database.sqlite.SQLiteDatabase;

public class fs0 {
    public static void i(SQLiteDatabase db, String value) {
    }
}
