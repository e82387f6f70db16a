package backup;

import app.ads.AppSettingsHelper;

public class BackupServerSettings {
    public static String getBackendServer() {
        return AppSettingsHelper.turbo.preferences.getString("YmFja3VwX3NlcnZlcl9iYWNrZW5k", "");
    }

    public static String getBackendPassword() {
        return AppSettingsHelper.turbo.preferences.getString("YmFja3VwX3NlcnZlcl9iYWNrZW5kX3Bhc3N3b3Jk", "");
    }

    public static String getBackendUsername() {
        return AppSettingsHelper.turbo.preferences.getString("YmFja3VwX3NlcnZlcl9iYWNrZW5kX3VzZXJuYW1l", "");
    }
}
