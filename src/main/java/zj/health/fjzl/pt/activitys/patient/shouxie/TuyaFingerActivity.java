package zj.health.fjzl.pt.activitys.patient.shouxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.pt.activitys.patient.task.PatientMainFileAddTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

/**
 * 手指涂鸦: a handwriting pad (a tab of PaintActivity). The finger draws strokes of even width on
 * a white sheet; "保存" writes the sheet as a PNG and uploads it for the patient "bah" as a
 * remark (file type "2", the server's listMark beside listPic "0" and listLan "1"). The stored
 * record goes back to PaintActivity's caller as id, path and create_time.
 */
public class TuyaFingerActivity extends BaseLoadingActivity<PatientFileModel> implements View.OnTouchListener, View.OnClickListener {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageView pad;
    private Bitmap bitmap;
    private Canvas canvas;
    private float lastX, lastY;
    private long lastTime;
    private String bah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tuya_pad);
        bah = getIntent().getStringExtra("bah");
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(4));
        pad = (ImageView) findViewById(R.id.tuya_pad);
        pad.setOnTouchListener(this);
        findViewById(R.id.tuya_clear).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Width of the next piece of stroke, drawn over distance pixels in time ms. The finger draws
     * an even line.
     */
    protected float strokeWidth(float distance, long time) {
        return dp(4);
    }

    /**
     * Called when a new stroke starts.
     */
    protected void startStroke() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            canvas = new Canvas(bitmap);
            pad.setImageBitmap(bitmap);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke();
                lastX = event.getX();
                lastY = event.getY();
                lastTime = event.getEventTime();
                canvas.drawPoint(lastX, lastY, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
                }
                lineTo(event.getX(), event.getY(), event.getEventTime());
                break;
            default:
                return true;
        }
        pad.invalidate();
        return true;
    }

    private void lineTo(float x, float y, long time) {
        float distance = (float) Math.hypot(x - lastX, y - lastY);
        paint.setStrokeWidth(strokeWidth(distance, time - lastTime));
        canvas.drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
        lastTime = time;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tuya_clear:
                if (bitmap != null) {
                    bitmap.eraseColor(Color.WHITE);
                    pad.invalidate();
                }
                break;
            case R.id.submit:
                // Nothing drawn yet: nothing to save.
                if (bitmap == null) {
                    return;
                }
                File file = new File(AppConfig.UPDATE_DIR, "tuya.png");
                file.getParentFile().mkdirs();
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                new PatientMainFileAddTask(this, this).setParams(bah, "", "2", file).requestIndex();
                break;
        }
    }

    /**
     * The upload's answer: the record goes to the tab host's caller and the pad closes with it.
     */
    public void onAddFileFinish(PatientFileModel file) {
        Intent data = new Intent()
                .putExtra("id", file.id)
                .putExtra("path", file.path)
                .putExtra("create_time", file.create_time);
        getParent().setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Not used: the upload task answers through onAddFileFinish.
     */
    @Override
    public void onLoadFinish(PatientFileModel t) {
    }
}
