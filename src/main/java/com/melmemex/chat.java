/*
 * Runs a chat screen that talks to a chat server over HTTP. It posts a greeting when the screen is
 * created, a farewell when it is destroyed, and each typed message. After the greeting and after
 * each sent message it reloads the whole chat log and shows it in a text view. Every message goes
 * as a UTF-8 form field named chat to one endpoint, and the log is read line by line from a second
 * URL. The network calls run on the calling thread, which is why onCreate sets the thread policy
 * before start() is called.
 */
package com.melmemex;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

public class chat extends Activity {
	URL url;
	URLConnection conn;
	EditText inputField;
	TextView chatView;
	/**
	 * Nickname taken from the "nic" intent extra; it is prefixed to every message posted.
	 */
	String nicname;
	/**
	 * Last chat log text fetched from the server, as shown in chatView.
	 */
	String text;
	ScrollView scrollView;
	/**
	 * Banned-term table with 50 slots; onClick fills only indices 0 to 21 and leaves the rest
	 * null.
	 */
	String donot[] = new String[50];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat);
		scrollView = (ScrollView)findViewById(R.id.scrool);
		// start() below makes HTTP calls on this same thread, so the policy that permits network
		// access must be in place before it runs.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();//인터냇
		StrictMode.setThreadPolicy(policy);
		nicname = getIntent().getStringExtra("nic");
		inputField = (EditText)findViewById(R.id.editText1);
		chatView = (TextView)findViewById(R.id.chatting);
		start();
	}

	public void start(){
		try {
			HttpClient client = new DefaultHttpClient();
			// Socket read timeout of 20000 ms, which is 20 seconds; the log fetch below uses the
			// same value for its connect and read timeouts.
			HttpConnectionParams.setSoTimeout(client.getParams(), 20000);
			HttpPost post = new HttpPost("http://chat-server.example/chatting.php");
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("chat", nicname+"님 환영합니다♬"));
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			// The response to the greeting is ignored, so the log is fetched whatever status the
			// post returns.
			client.execute(post);

			StringBuffer html = new StringBuffer();
			HttpURLConnection con = (HttpURLConnection) new URL("http://chat-server.example/chat.chat").openConnection();
			if (con != null){
				con.setConnectTimeout(20000);
				con.setReadTimeout(20000);
				con.setUseCaches(false);
				// For any status other than 200, html stays empty and the chat view is set to an
				// empty string.
				if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
					InputStreamReader isr = new InputStreamReader(con.getInputStream());
					BufferedReader br = new BufferedReader(isr);
					String str = null;
					while (true) {
						str = br.readLine();
						if (str == null){
							break;
						}
						// readLine strips line ends, so each one is added back; a three-line log
						// becomes three lines, each ending in "\n".
						html.append(str+"\n");
					}
					br.close(); con.disconnect();
				}
			}
			text = html.toString();
			chatView.setText(text);

		} catch (UnsupportedEncodingException e) {

			// UnsupportedEncodingException is a subclass of IOException, so it has to be caught
			// before it; here it is only logged and no toast is shown.
			e.printStackTrace();
		} catch (ClientProtocolException e) {

			e.printStackTrace();
			Toast.makeText(this, "채팅 서버에 연결할 수 없습니다.", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {

			e.printStackTrace();
			Toast.makeText(this, "채팅 서버에 연결할 수 없습니다.", Toast.LENGTH_SHORT).show();
		}
	}

	public void onDestroy() {
		super.onDestroy();

		// The farewell is posted after super.onDestroy; any failure is only logged because the
		// screen is already closing.
		try {
			HttpClient client = new DefaultHttpClient();
			HttpConnectionParams.setSoTimeout(client.getParams(), 20000);
			HttpPost post = new HttpPost("http://chat-server.example/chatting.php");
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("chat", nicname+"님 안녕히가세요.o(T^T)o"));
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			client.execute(post);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void onClick(View v) {
		// 금지어 목록, 입력에서 찾으면 **로 가린다
		donot[0] = "시발";
		donot[1] = "병신";
		donot[2] = "닥쳐";
		donot[3] = "니미";
		donot[4] = "지랄";
		donot[5] = "니엠";
		donot[6] = "새끼";
		donot[7] = "자지";
		donot[8] = "보지";
		donot[9] = "섹스";
		donot[10] = "야동";
		donot[11] = "딸딸";
		donot[12] = "자위";
		donot[13] = "좆";
		donot[14] = "각시탈";
		donot[15] = "하앍";
		donot[16] = "발기";
		donot[17] = "ㅅㅂ";
		donot[18] = "ㅂㅅ";
		donot[19] = "ㅅㄲ";
		donot[20] = "ㄲㅈ";
		donot[21] = "호구";
		
		// The input is read and cleared before masking, so the box is empty while the post runs.
		String chat = ((EditText)findViewById(R.id.editText1)).getText().toString();
		((EditText)findViewById(R.id.editText1)).setText("");
		// The bound 22 matches the filled slots, since replace throws on a null target.
		// String.replace swaps every occurrence, so a term typed twice becomes "**" in both
		// places.
		for(int i=0;i<22;i++){
			chat=chat.replace(donot[i], "**");
		}
		Chat(chat);
	}


	/**
	 * Posts "nickname☞ message" and then reloads the log. The sent flag records whether the post
	 * got a 200, so the failure path knows whether to put the text back.
	 */
	protected void Chat(String chat) {
		boolean sent = false;
		try{
			HttpClient client = new DefaultHttpClient();
			HttpConnectionParams.setSoTimeout(client.getParams(), 20000);
			HttpPost post = new HttpPost("http://chat-server.example/chatting.php");
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("chat", nicname+"☞ "+chat));
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			// A status other than 200 is turned into an exception, so it takes the same failure
			// path as a network error while sent is still false.
			if (client.execute(post).getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				throw new IOException("chatting.php");
			}
			sent = true;
			inputField.setText("");
			
			StringBuffer html = new StringBuffer();
			HttpURLConnection con = (HttpURLConnection) new URL("http://chat-server.example/chat.chat").openConnection();
			if (con != null){
				con.setConnectTimeout(20000);
				con.setReadTimeout(20000);
				con.setUseCaches(false);
				if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
					InputStreamReader isr = new InputStreamReader(con.getInputStream());
					BufferedReader br = new BufferedReader(isr);
					String str = null;
					while (true) {
						str = br.readLine();
						if (str == null){
							break;
						}
						html.append(str+"\n");
					}
					br.close();
					con.disconnect();
				}
			}
			text = html.toString();
			chatView.setText(text);
			// Scrolls to the bottom so the newest lines are visible after the reload.
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}catch(Exception e){
			// Only a failed post restores the text, and it restores the masked version. If the
			// post succeeded but the reload failed, the message is already on the server and the
			// box stays empty.
			if (!sent) {
				inputField.setText(chat);
			}
			Toast.makeText(this, "채팅 서버에 연결할 수 없습니다.", Toast.LENGTH_SHORT).show();
			return;
		}
	}
}
