/*
 * A full-screen stopwatch that keeps the screen on and drives a Chronometer from one button whose
 * label (START, STOP, CONTINUE) doubles as its state. Pausing stores the offset between the
 * chronometer's base and the elapsed-realtime clock, and continuing rebases from that offset so
 * the count picks up where it stopped. A reset button is enabled only while paused. A banner ad is
 * added beside the chronometer and reloaded on every resume.
 */
package doug.nasc.crono;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyAndroidAppActivity extends Activity {
	AdRequest.Builder adRequestBuilder;
	AdView mAdView;
	Chronometer c;
	long timeWhenStopped;

    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before setContentView, as Android requires.
        super.onCreate(savedInstanceState);requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

		c = findViewById(R.id.chronometer);
		timeWhenStopped = 0;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       	c.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
        	// Pad "mm:ss" and "m:ss" to the "hh:mm:ss" form
        	public void onChronometerTick(Chronometer nc){
        		int textLength=nc.getText().length();
        		if(textLength==5) c.setText("00:"+nc.getText().toString());
        		else if(textLength==4) c.setText("00:0"+nc.getText().toString());
        	}
        });
        c.setText("00:00:00");
		final Button btSt = findViewById(R.id.start_button);
		final Button btStop = findViewById(R.id.stop_button);
		
		
        
        btSt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (btSt.getText().toString().equals("START")) {
					c.setBase(SystemClock.elapsedRealtime());
					c.start();
					btSt.setText("STOP");
					btStop.setEnabled(false);
				}
				else if (btSt.getText().toString().equals("STOP")) {
					// The offset is negative: base 1000 and now 6000 give -5000.
					timeWhenStopped = c.getBase() - SystemClock.elapsedRealtime();
					c.stop();
					btSt.setText("CONTINUE");
					btStop.setEnabled(true);
				}
				else if (btSt.getText().toString().equals("CONTINUE")) {
					// Adding the negative offset puts the base 5000 ms in the past, so the display
					// resumes at 00:00:05.
					c.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
					c.start();
					btSt.setText("STOP");
					btStop.setEnabled(false);
				}
			}
        });
        // Reset starts disabled, since nothing has been timed yet.
        btStop.setEnabled(false);
        btStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				timeWhenStopped = 0;
				c.stop();
				// A stopped chronometer no longer ticks, so the zero text stays shown.
				c.setText("00:00:00");
				btSt.setText("START");
				btStop.setEnabled(false);
			}
        } );
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        ((ViewGroup) c.getParent()).addView(mAdView);
		adRequestBuilder = new AdRequest.Builder();
    }

    @Override
    protected void onResume() {
		super.onResume();
		// A new ad request is built on every resume.
		mAdView.loadAd(new AdRequest.Builder().build());}
    
    @Override
	protected void onStop() {
		super.onStop();
	}
    
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        System.gc();
        super.onDestroy();
        super.finish();
    }
}
