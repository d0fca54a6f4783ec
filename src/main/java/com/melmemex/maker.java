/*
 * Sets the maker layout and gives six TextViews custom fonts loaded from the app's assets. The
 * mcpe and downloader views each get their own font file, while maker, maker2, maker3 and maker4
 * all use fonts/maker.ttf.
 */
package com.melmemex;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class maker extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maker);

		TextView mcpeView = (TextView)findViewById(R.id.mcpe);

		// createFromAsset fails with a runtime exception if the named file is not in assets, so
		// each path here must match a bundled font file.
		Typeface mcpe = Typeface.createFromAsset(getAssets(),"fonts/mcpe.ttf");

		mcpeView.setTypeface(mcpe);

		TextView downloaderView = (TextView)findViewById(R.id.downloader);

		Typeface downloader = Typeface.createFromAsset(getAssets(),"fonts/downloader.ttf");

		downloaderView.setTypeface(downloader);

		TextView makerView = (TextView)findViewById(R.id.maker);

		Typeface maker = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		makerView.setTypeface(maker);
		
		TextView maker2View = (TextView)findViewById(R.id.maker2);

		// Loads maker.ttf again as a separate Typeface rather than reusing the one created for the
		// maker view.
		Typeface maker2 = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		maker2View.setTypeface(maker2);
		
		TextView maker3View = (TextView)findViewById(R.id.maker3);

		Typeface maker3 = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		maker3View.setTypeface(maker3);
		
		TextView maker4View = (TextView)findViewById(R.id.maker4);

		Typeface maker4 = Typeface.createFromAsset(getAssets(),"fonts/maker.ttf");

		maker4View.setTypeface(maker4);
	}
}
