package de.lormerix.vpn.AgentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import crypto.StringCipher;

import de.lormerix.vpn.R;

import app.ads.AppSettingsHelper;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import responses.ServerListResponseListener;

import app.vpn.ui.ErrorReportCallback;
import app.vpn.ui.MainButtonClickListener;
import app.vpn.ui.ServerListLoadCallback;
import app.vpn.ui.ServerRefreshCallback;

public class ServerListsActivity extends Activity {

    public String freeServersJson;
    public String ovpnFilesJson;
    public String[][] freeServers;
    public String[][] ovpnFiles;
    public ListView lightListView;
    public ListView darkListView;

    public ServerListsActivity() {
        this.freeServersJson = "NULL";
        this.ovpnFilesJson = "NULL";
        this.freeServers = new String[40][8];
        this.ovpnFiles = new String[40][5];
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.servers);
        final SharedPreferences sharedPreferences = this.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE);
        final String appDetails = sharedPreferences.getString("YXBwX2RldGFpbHM=", "NULL");
        StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), appDetails);
        final SharedPreferences sharedPreferences2 = this.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE);
        final String file = sharedPreferences2.getString("ZmlsZQ==", "");
        if (file.isEmpty()) {
            final ServerRequester serverRequester = new ServerRequester();
            final RequestQueue queue = Volley.newRequestQueue(this);
            queue.getCache().clear();
            queue.add(new StringRequest(Request.Method.GET, String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), AppSettingsHelper.getDefaultConfigUrl())), new ServerListLoadCallback(serverRequester, 0), ErrorReportCallback.instance));
            queue.addRequestFinishedListener(new ServerRefreshCallback(serverRequester, 0));
        } else {
            new ServerLoader().loadServers();
        }
        TextView title = this.findViewById(R.id.tv_servers_title);
        final LinearLayout back = this.findViewById(R.id.ll_server_back);
        back.setOnClickListener(new MainButtonClickListener(this));
        final RelativeLayout rl = this.findViewById(R.id.constraintLayoutServers);
        ImageView back_iv = this.findViewById(R.id.iv_servers_go_back);
        rl.setBackgroundColor(getResources().getColor(R.color.white));
        title.setTextColor(getResources().getColor(R.color.black));
        back_iv.setImageResource(R.drawable.ic_back);
        back_iv.setColorFilter(Color.BLACK);
    }

    @Override
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    public class ServerAdapter extends ArrayAdapter<ServerInfo> {
        public final List<ServerInfo> servers;
        public TextView countryText;

        public ServerAdapter(final List<ServerInfo> list, final Context context) {
            super(context, R.layout.server_item, list);
            this.servers = list;
        }

        @Override
        public View getView(final int n, View inflate, final ViewGroup viewGroup) {
            if (inflate == null) {
                inflate = ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.server_item, null);
            }
            final ServerInfo serverInfo = this.servers.get(n);
            final android.widget.RadioButton radioButton = inflate.findViewById(R.id.checkbox_server);

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    radioButton.setChecked(true);
                    countryText.setTextColor(getResources().getColor(R.color.black));
                    try {
                        final SharedPreferences.Editor edit = ServerListsActivity.this.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE).edit();
                        edit.putString("aWQ=", serverInfo.id);
                        edit.putString("ZmlsZV9pZA==", serverInfo.fileId);
                        edit.putString("ZmlsZQ==", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(2), ovpnFiles[Integer.valueOf(serverInfo.fileId)][1])));
                        edit.putString("dXNlcm5hbWU=", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(1), ovpnFiles[Integer.valueOf(serverInfo.fileId)][2])));
                        edit.putString("cGFzc3dvcmQ=", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(1), ovpnFiles[Integer.valueOf(serverInfo.fileId)][3])));
                        edit.putString("c2VydmVycw==", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(1), ovpnFiles[Integer.valueOf(serverInfo.fileId)][4])));
                        edit.putString("Y2l0eQ==", StringCipher.encode(serverInfo.city));
                        edit.putString("Y291bnRyeQ==", StringCipher.encode(serverInfo.country));
                        edit.putString("aW1hZ2U=", StringCipher.encode(serverInfo.flagName));
                        edit.putString("aXA=", StringCipher.encode(serverInfo.host));
                        edit.putString("YWN0aXZl", serverInfo.active);
                        edit.putString("c2lnbmFs", serverInfo.signal);
                        edit.apply();
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                    AppSettingsHelper.turbo.putBoolean("newServer", true);
                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                }
            });

            {
                final CardView cardView = inflate.findViewById(R.id.card_servers);
                cardView.setBackgroundResource(R.drawable.shape_corner_white);
            }
            if (serverInfo != null) {
                // Get the views we are going to modify
                countryText = inflate.findViewById(R.id.tv_country);
                ImageView flag = inflate.findViewById(R.id.iv_flag);
                ImageView signal = inflate.findViewById(R.id.iv_signal_strength);
                final LinearLayout serverItemLL = inflate.findViewById(R.id.ll_item);
                String countryCity = serverInfo.country + ", " + serverInfo.city;
                countryText.setText(countryCity);
                countryText.setTextColor(getResources().getColor(R.color.black));
                final String populateFlag = serverInfo.flagName;
                switch (populateFlag) {
                    case "australia":
                        flag.setImageResource(R.drawable.lg_australia);
                        break;
                    case "poland":
                        flag.setImageResource(R.drawable.lg_poland);
                        break;
                    case "netherlands":
                        flag.setImageResource(R.drawable.lg_netherlands);
                        break;
                    case "luxemburg":
                        flag.setImageResource(R.drawable.lg_luxemburg);
                        break;
                    case "canada":
                        flag.setImageResource(R.drawable.lg_canada);
                        break;
                    case "vietnam":
                        flag.setImageResource(R.drawable.lg_vietnam);
                        break;
                    case "germany":
                        flag.setImageResource(R.drawable.lg_germany);
                        break;
                    case "spain":
                        flag.setImageResource(R.drawable.lg_spain);
                        break;
                    case "japan":
                        flag.setImageResource(R.drawable.lg_japan);
                        break;
                    case "russia":
                        flag.setImageResource(R.drawable.lg_russia);
                        break;
                    case "france":
                        flag.setImageResource(R.drawable.lg_france);
                        break;
                    case "singapore":
                        flag.setImageResource(R.drawable.lg_singapore);
                        break;
                    case "finland":
                        flag.setImageResource(R.drawable.lg_finland);
                        break;
                    case "italy":
                        flag.setImageResource(R.drawable.lg_italy);
                        break;
                    case "switzerland":
                        flag.setImageResource(R.drawable.lg_swiss);
                        break;
                    case "thailand":
                        flag.setImageResource(R.drawable.lg_thailand);
                        break;
                    case "unitedkingdom":
                        flag.setImageResource(R.drawable.lg_unitedkingdom);
                        break;
                    case "unitedstates":
                        flag.setImageResource(R.drawable.lg_unitedstates);
                        break;
                    case "southkorea":
                        flag.setImageResource(R.drawable.lg_southkorea);
                        break;
                    default:
                        flag.setImageResource(R.drawable.lg_default);
                        break;
                }
                serverItemLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        radioButton.setChecked(true);
                        countryText.setTextColor(getResources().getColor(R.color.black));
                        try {
                            final SharedPreferences.Editor edit = ServerListsActivity.this.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE).edit();
                            edit.putString("aWQ=", serverInfo.id);
                            edit.putString("ZmlsZV9pZA==", serverInfo.fileId);
                            edit.putString("ZmlsZQ==", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(2), ovpnFiles[Integer.valueOf(serverInfo.fileId)][1])));
                            edit.putString("dXNlcm5hbWU=", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(1), ovpnFiles[Integer.valueOf(serverInfo.fileId)][2])));
                            edit.putString("cGFzc3dvcmQ=", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(1), ovpnFiles[Integer.valueOf(serverInfo.fileId)][3])));
                            edit.putString("c2VydmVycw==", String.valueOf(StringCipher.applyKey(AppSettingsHelper.connectActivity.getKey(1), ovpnFiles[Integer.valueOf(serverInfo.fileId)][4])));
                            edit.putString("Y2l0eQ==", StringCipher.encode(serverInfo.city));
                            edit.putString("Y291bnRyeQ==", StringCipher.encode(serverInfo.country));
                            edit.putString("aW1hZ2U=", StringCipher.encode(serverInfo.flagName));
                            edit.putString("aXA=", StringCipher.encode(serverInfo.host));
                            edit.putString("YWN0aXZl", serverInfo.active);
                            edit.putString("c2lnbmFs", serverInfo.signal);
                            edit.apply();
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                        }
                        AppSettingsHelper.turbo.putBoolean("newServer", true);
                        finish();
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);

                    }
                });


                if (!serverInfo.signal.equals(null)) {
                    if (serverInfo.signal.equals("a")) {
                        signal.setBackgroundResource(R.drawable.ic_signal_4);
                    } else if (serverInfo.signal.equals("b")) {
                        signal.setBackgroundResource(R.drawable.ic_signal_3);
                    } else if (serverInfo.signal.equals("c")) {
                        signal.setBackgroundResource(R.drawable.ic_signal_2);
                    } else if (serverInfo.signal.equals("d")) {
                        signal.setBackgroundResource(R.drawable.ic_signal_1);
                    } else {
                        signal.setBackgroundResource(R.drawable.ic_signal_1);
                    }
                } else {
                    signal.setBackgroundResource(R.drawable.ic_signal_1);
                }
            }
            radioButton.setChecked(n == Integer.valueOf(ServerListsActivity.this.getSharedPreferences("bmV0d29ya3M=", Context.MODE_PRIVATE).getString("aWQ=", "1")));
            return inflate;
        }
    }

    public class ServerInfo {
        public String id;
        public String fileId;
        public String city;
        public String country;
        public String flagName;
        public String host;
        public String active;
        public String signal;

    }

    public class ServerLoader {
        public ServerAdapter adapter;

        public void loadServers() {

            final SharedPreferences sharedPreferences = ServerListsActivity.this.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE);
            freeServersJson = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), sharedPreferences.getString("YXBwX2RldGFpbHM=", "NULL")));
            ovpnFilesJson = String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), sharedPreferences.getString("ZmlsZV9kZXRhaWxz", "NULL")));
            int i = 0;
            try {
                final JSONArray jsonArray = new JSONObject(freeServersJson).getJSONArray("free");
                freeServers = new String[jsonArray.length()][8];
                for (int j = 0; j < jsonArray.length(); ++j, ++i) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(j);
                    freeServers[j][0] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][1] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][2] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][3] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][4] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][5] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][6] = jsonObject.getString(StringCipher.decode(""));
                    freeServers[j][7] = jsonObject.getString(StringCipher.decode(""));
                }
            } catch (final JSONException ex) {
                ex.printStackTrace();
            }

            try {
                final JSONArray jsonArray2 = new JSONObject(ovpnFilesJson).getJSONArray("ovpn_file");
                ovpnFiles = new String[jsonArray2.length()][5];
                for (int k = 0; k < jsonArray2.length(); ++k) {
                    final JSONObject jsonObject2 = jsonArray2.getJSONObject(k);
                    ovpnFiles[k][0] = jsonObject2.getString(StringCipher.decode(""));
                    ovpnFiles[k][1] = jsonObject2.getString(StringCipher.decode(""));
                    ovpnFiles[k][2] = jsonObject2.getString(StringCipher.decode(""));
                    ovpnFiles[k][3] = jsonObject2.getString(StringCipher.decode(""));
                    ovpnFiles[k][4] = jsonObject2.getString(StringCipher.decode(""));
                }
            } catch (final JSONException ex2) {
                ex2.printStackTrace();
            }

            final List<ServerInfo> servers = new ArrayList<ServerInfo>();
            lightListView = findViewById(R.id.ls_servers_list_light);
            darkListView = findViewById(R.id.ls_servers_list_dark);

            for (int l = 0; l < i; ++l) {
                final ServerInfo serverInfo = new ServerInfo();
                serverInfo.id = freeServers[l][0];
                serverInfo.fileId = freeServers[l][1];
                serverInfo.city = freeServers[l][2];
                serverInfo.country = freeServers[l][3];
                serverInfo.flagName = freeServers[l][4];
                serverInfo.host = freeServers[l][5];
                serverInfo.active = freeServers[l][6];
                serverInfo.signal = freeServers[l][7];
                servers.add(serverInfo);
            }
            // Dark Mode Check
            final String dark_mode = getSharedPreferences("settings_data",
                    Context.MODE_PRIVATE).getString("dark_mode", "false");

            adapter = new ServerAdapter(servers, ServerListsActivity.this);
            if (dark_mode.equals("true")) {
                darkListView.setAdapter(adapter);
                darkListView.setVisibility(View.VISIBLE);
                lightListView.setVisibility(View.GONE);
            } else {
                // Light Mode Set
                lightListView.setAdapter(adapter);
                lightListView.setVisibility(View.VISIBLE);
                darkListView.setVisibility(View.GONE);
            }

        }
    }

    public class ServerRequester {
        public final ServerListsActivity activity = ServerListsActivity.this;

        public final void requestServers() {
            final RequestQueue queue = Volley.newRequestQueue(ServerListsActivity.this);
            queue.getCache().clear();
            queue.add(new StringRequest(Request.Method.GET, String.valueOf(StringCipher.decrypt(AppSettingsHelper.connectActivity.getKey(1), AppSettingsHelper.getDefaultServersUrl())), new ServerListResponseListener(this), new ServerListLoadCallback(this, 1)));
            queue.addRequestFinishedListener(new ServerRefreshCallback(this, 1));
        }
    }
}
