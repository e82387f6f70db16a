package app.ads;

import v2.t_2;

public final class ConfigErrorListener implements v2.p_2.a_2 {
    public static final ConfigErrorListener instance = new ConfigErrorListener();

    @Override
    public final void c(t_2 error) {
        ConfigManager.requestUrl("M2UzOWEwYTZlNDIxNjUwNOePoCDu0O1GyV7NoOWgSNJ/UPVdidznzLc8+qkG8+up5SyK8U1m757k9HF7Wm6D/2IAKbf85X2UOK3NZmCNHTcjPsgYFHOeZ3GQUEPEkli0", true);
    }
}
