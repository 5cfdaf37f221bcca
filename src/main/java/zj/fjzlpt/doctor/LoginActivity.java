/*
 * Login screen that checks the account and password fields, then, on a background thread, sends
 * them as URL query parameters to a login endpoint and parses the JSON reply. On success it saves
 * the returned profile into the "user" SharedPreferences, reloads FJZL_AppConfig and opens
 * MainActivity. Failures return to the UI thread as message 2 on myHandler, which shows errortext,
 * hides the progress dialog and re-enables the button. The button is disabled from the moment a
 * request starts until a failure re-enables it, so repeated taps cannot start parallel requests.
 */
package zj.fjzlpt.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.R;

public class LoginActivity extends Activity {
    Button btn_login;
    EditText edt_user;
    EditText edt_password;
    public MyHandler myHandler;
    public MyRunnable myRunnable;
    /**
     * Captures the activity at construction; login() uses it for SharedPreferences access from the
     * worker thread.
     */
    Context ctx=this;
    /**
     * Written by login() on the worker thread before it sends message 2, then read by MyHandler on
     * the UI thread.
     */
    private String errortext;
    private ProgressHUD phud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzllogin);
        edt_user  = (EditText)findViewById(R.id.edt_user);
        edt_password  = (EditText)findViewById(R.id.edt_password);
        btn_login = (Button)findViewById(R.id.btn_login);
        // Pre-fills the account saved under "user" by the last successful login, so focus goes
        // straight to the password.
        SharedPreferences sp = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
        edt_user.setText(sp.getString("user", ""));
        edt_password.requestFocus();
        myHandler = new MyHandler();
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty account is rejected before the password is looked at.
                if(edt_user.getText().toString().equals("")||edt_user.getText() == null)
                {
                    Toast.makeText(getApplicationContext(), "账号不可为空", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Passwords shorter than 6 characters never reach the server.
                    if(edt_password.getText().toString().length()<6)
                    {
                        Toast.makeText(getApplicationContext(), "密码不可少于6位", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Stops further taps from starting more threads; MyHandler makes it
                        // clickable again on failure.
                        btn_login.setClickable(false);
                        new ProgressHUD(LoginActivity.this);
                        phud = ProgressHUD.show(LoginActivity.this, "加载中", false, false, null);
                        myRunnable = new MyRunnable();
                        // The network call runs off the main thread, because Android throws
                        // NetworkOnMainThreadException for network I/O on the UI thread.
                        Thread th = new Thread (myRunnable);
                        th.start();
                    }
                }



            }
        });
    }
    /**
     * URL-encodes text as UTF-8 for use as a query parameter, e.g. "a b&c" becomes "a+b%26c"; if
     * the encoding is reported unsupported, it returns "".
     */
    public static String getUTF8XMLString(String xml) {
        StringBuffer sb = new StringBuffer();
        sb.append(xml);
        String xmlUTF8 = "";
        try {
            xmlUTF8 = URLEncoder.encode(new String(sb.toString().getBytes("UTF-8")),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return xmlUTF8;
    }
    /**
     * Runs on the worker thread started by the click: it builds the request URL, fetches the reply
     * with loadJson and either stores the profile or hands off to myHandler.
     */
    private void login() {
        String user = getUTF8XMLString(edt_user.getText().toString());
        String password = getUTF8XMLString(edt_password.getText().toString());
        String url = "http://login-server.example/Home/UserLogin?user="+user+"&pwd="+password+"&unionid=101";
        // A network failure makes loadJson return "" or a partial body, and the JSONObject
        // constructor then throws, which ends in the catch branch with "登录失败".
        String json = loadJson(url);
        try {
            JSONObject jso = new JSONObject(json);
            // ret_info is read before ret_code is checked, so the failure branch can show the
            // server's own message; a missing ret_info key throws and is treated as a failed
            // login.
            errortext = jso.getString("ret_info")+"  ";
            if (jso.getString("ret_code").equals("0")) {
                // Every key below must be present in ret_data; a missing one throws JSONException
                // before the editor is created, so nothing is saved.
                JSONObject js=jso.getJSONObject("ret_data");
                String UserId = js.getString("UserId");
                String Loginname=js.getString("Loginname");
                String UserName=js.getString("UserName");
                String RelationUserType=js.getString("RelationUserType");
                String IsUse = js.getString("IsUse");
                String RoleId=js.getString("RoleId");
                String RoleName=js.getString("RoleName");
                String Token=js.getString("Token");
                String LoginTime = js.getString("LoginTime");
                String DoctorId=js.getString("DoctorId");
                String UnitId=js.getString("UnitId");
                String UnitName = js.getString("UnitName");
                String SectionId=js.getString("SectionId");
                String SectionName=js.getString("SectionName");
                String Phone=js.getString("Phone");
                String union_id=js.getString("union_id");
                String IsAdmin = js.getString("IsAdmin");
                String ExpireTime=js.getString("ExpireTime");

                SharedPreferences sp = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
                // 存入数据
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("UserId", UserId);
                editor.putString("Loginname", Loginname);
                editor.putString("UserName", UserName);
                editor.putString("RelationUserType", RelationUserType);
                editor.putString("IsUse", IsUse);
                editor.putString("RoleId", RoleId);
                editor.putString("RoleName", RoleName);
                editor.putString("Token", Token);
                editor.putString("LoginTime", LoginTime);
                editor.putString("DoctorId", DoctorId);
                editor.putString("UnitId", UnitId);
                editor.putString("UnitName", UnitName);
                editor.putString("SectionId", SectionId);
                editor.putString("SectionName", SectionName);
                editor.putString("Phone", Phone);
                editor.putString("union_id", union_id);
                editor.putString("IsAdmin", IsAdmin);
                editor.putString("ExpireTime", ExpireTime);
                // Also stores the typed account under "user", which onCreate uses to pre-fill the
                // field next time.
                editor.putString("user", edt_user.getText().toString());
                // commit writes synchronously, so setAll on the next line reads back the values
                // just stored.
                editor.commit();
                FJZL_AppConfig.setAll(ctx);
                phud.dismiss();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // Removes the login screen from the back stack, so Back from MainActivity does not
                // return here.
                finish();

            } else {
                myHandler.sendEmptyMessage(2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            errortext = "登录失败  ";
            myHandler.sendEmptyMessage(2);
        }
    }
    /**
     * Issues a GET request and joins the response lines with no separators, using the platform
     * default charset. On a malformed URL or an I/O error it returns whatever was read so far,
     * possibly "".
     */
    public static String loadJson(String url) {
        StringBuilder json = new StringBuilder();
        BufferedReader in = null;
        try {
            URL urlObject = new URL(url);
            URLConnection uc = urlObject.openConnection();
            in = new BufferedReader(new InputStreamReader(
                    uc.getInputStream()));
            String inputLine = null;
            while ((inputLine = in.readLine()) != null) {
                json.append(inputLine);
            }
            in.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the reader again on the error paths; closing an already closed BufferedReader
            // has no effect.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return json.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skips the default Back handling, so the Back key does not close the login screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Carries login() onto the thread started by the click handler.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            login();
        }
    }
    /**
     * Created in onCreate on the UI thread, so the no-argument Handler binds to the main looper
     * and handleMessage can touch views.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 2 is the only code used, and it means a failed login; other codes are ignored.
                case 2:
                    Toast.makeText(getApplicationContext(), errortext , Toast.LENGTH_LONG).show();
                    phud.dismiss();
                    btn_login.setClickable(true);

                    break;
                default:
                    break;
            }
        }
    }
}
