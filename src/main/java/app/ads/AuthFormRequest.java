package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AuthFormRequest extends w2.j_2 {
    public AuthFormRequest(int method, String url, v2.p_2.b_2 listener, v2.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String h() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Map<String, String> j() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("auth", "????");
        return headers;
    }
}
