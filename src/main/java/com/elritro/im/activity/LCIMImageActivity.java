/*
 * Full-screen image viewer. onCreate reads a local file path and a URL from the launching intent.
 * If the path is non-empty it loads that file through Glide, and otherwise it loads the URL.
 * Tapping the image closes the screen. The other lifecycle and key overrides only wrap their
 * superclass calls in begin/end tracing hooks, so each hook pair must stay around its super call.
 */
package com.elritro.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.PinchImageView;
import com.elritro.im.utils.LCIMConstants;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;

public class LCIMImageActivity extends AppCompatActivity {

  public NBSTraceUnit _nbs_trace;
  private PinchImageView imageView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate, so layout inflation and the image load both fall
    // inside the traced span. The span ends at activityCreateEndIns at the bottom of this method.
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lcim_chat_image_brower_layout);
    imageView = findViewById(R.id.imageView);
    Intent data = getIntent();
    String localPath = data.getStringExtra(LCIMConstants.IMAGE_LOCAL_PATH);
    String url = data.getStringExtra(LCIMConstants.IMAGE_URL);
    // TextUtils.isEmpty treats both null and "" as missing, so an intent with an empty path extra
    // falls back to the URL. The URL itself is not checked before it is passed to Glide.
    if (TextUtils.isEmpty(localPath)) {
      // No local copy: show the remote image
      Glide.with(this).load(url).into(imageView);
    } else {
      Glide.with(this).load(new File(localPath)).into(imageView);
    }
    // A tap anywhere on the image finishes this activity and returns to the previous screen.
    imageView.setOnClickListener(view -> finish());
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
