package responses;

import android.widget.TextView;

import com.android.volley.Response;

/**
 * Writes the public IP that the look-up answered into its text view.
 */
public final class IpResponseListener implements Response.Listener {
    public final TextView ipText;

    public IpResponseListener(TextView textView) {
        ipText = textView;
    }

    @Override
    public void onResponse(Object response) {
        // Trimmed so that surrounding whitespace such as a trailing newline does not show. The
        // response must be a String.
        ipText.setText(((String) response).trim());
    }
}
