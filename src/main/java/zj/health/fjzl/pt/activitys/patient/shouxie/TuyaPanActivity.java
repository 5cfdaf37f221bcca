package zj.health.fjzl.pt.activitys.patient.shouxie;

/**
 * 画笔涂鸦: the handwriting pad with a pen-like stroke (a tab of PaintActivity). Slow strokes are
 * drawn broad and fast ones thin, changing smoothly along the stroke. Saving and returning the
 * drawing work as in TuyaFingerActivity.
 */
public class TuyaPanActivity extends TuyaFingerActivity {
    private float width;

    @Override
    protected void startStroke() {
        width = dp(6);
    }

    @Override
    protected float strokeWidth(float distance, long time) {
        // speed in px per ms; the width eases towards the speed's width so it does not jump
        float speed = distance / Math.max(1, time);
        float target = Math.max(dp(1.5f), dp(8) / (1 + speed));
        width = width * 0.7f + target * 0.3f;
        return width;
    }
}
