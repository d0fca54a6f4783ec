package com.melmemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Screen whose single button opens build1.
 */
public class build extends Activity {
	// 이화면에서는 처음 화면에서 빌드->빌드1클래스 엑티비트로 연결합니다.
	@Override
	public void onCreate(Bundle savedInstanceState) {// 시작함수
		super.onCreate(savedInstanceState);

		setContentView(R.layout.build);// 레이아웃 선언
		Button but1 = (Button) findViewById(R.id.Button1);// 버튼 선언
		but1.setOnClickListener(new StartBuild1Listener());// 버튼 클릭
	}

	class StartBuild1Listener implements View.OnClickListener { // 버튼 클릭하면 실행하는 함수
		public void onClick(View v) {
			// build1 must be declared in the manifest, or startActivity throws.
			Intent intent = new Intent(build.this, build1.class);// 빌드에서 빌드1로
																	// 갑니다.
			startActivity(intent);
		} // 해당 클래스 가는 함수 입니다.

	}
}
