/*
 * Drives the gesture-lock screen: drawn patterns are either recorded twice to set a new password
 * or sent to a server check. onResume picks the mode: intent flag -1 forces setup, otherwise
 * LockingIsSetedTask reports back through onLoadFinish. The valid-input listener reads lock_flag
 * and lock_setting, which onLoadFinish, onResume and the listener itself change. Checks end in
 * onCheckFinish (open patient management) or onCheckErrorFinish (count down five attempts, then go
 * home). A custom uncaught-exception handler is installed for the activity's lifetime and removed
 * in onDestroy.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.patient.lockView.EmergencyExit;
import zj.health.fjzl.pt.activitys.patient.lockView.LockPatternView;
import zj.health.fjzl.pt.activitys.patient.lockView.PatternGenerator;
import zj.health.fjzl.pt.activitys.patient.lockView.Point;
import zj.health.fjzl.pt.activitys.patient.lockView.task.LockingCheckTask;
import zj.health.fjzl.pt.activitys.patient.lockView.task.LockingIsSetedTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.util.Toaster;

/**
 * 手势锁
 */
public class PatientLockingActivity extends BaseLoadingActivity<String> {
    /**
     * Keys that onCreate reads from a saved-state Bundle to restore the grid size, pattern limits,
     * highlight mode and the drawn pattern.
     */
    public static final String BUNDLE_PATTERN = "pattern";
    public static final String BUNDLE_GRID_LENGTH = "grid_length";
    public static final String BUNDLE_PATTERN_MIN = "pattern_min";
    public static final String BUNDLE_HIGHLIGHT = "highlight";
    public static final int DIALOG_SEPARATION_WARNING = 0;
    public static final int DIALOG_EXITED_HARD = 1;
    public static final String BUNDLE_PATTERN_MAX = "pattern_max";
    protected SharedPreferences mPreferences;
    protected boolean mTactileFeedback;
    protected PatternGenerator mGenerator;
    protected String mHighlightMode;
    /**
     * The m-prefixed settings mirror the last values passed to the view and generator;
     * updateFromPrefs compares against them and only calls setters when something changed.
     */
    protected int mGridLength;
    protected int mPatternMin;
    protected int mPatternMax;

    @InjectView(R.id.pattern_view)
    LockPatternView mPatternView;
    @InjectView(R.id.ps_forget)
    TextView ps_forget;
    @InjectView(R.id.ps_setting)
    TextView ps_setting;
    /**
     * 密码是否已设置
     */
    int lock_flag = 1;
    /**
     * 密码设置
     */
    int lock_setting = 0;

    /**
     * 存放第一次设置的点
     */
    private List<Point> setting_point = new ArrayList<Point>();
    /**
     * 密码错误次数
     */
    int password_error = 5;

    /**
     * The handler in place before this screen, and this screen's own; onDestroy puts the first
     * back while the second is still in place.
     */
    private Thread.UncaughtExceptionHandler defaultHandler, exitHandler;

    /**
     * Installs the crash handler, restores saved view settings, then hooks pattern input;
     * ps_setting is filled later by onResume or onLoadFinish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_lock);
        BK.inject(this);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Clears a stored exited_hard flag so it stays set only until this screen is next created.
        if (mPreferences.getBoolean("exited_hard", false)) {
            mPreferences.edit().putBoolean("exited_hard", false).commit();
        }
        mGenerator = new PatternGenerator();
        // On an OutOfMemoryError, bail out through EmergencyExit before passing the error on to the previous default handler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler keeps a reference to this activity; onDestroy removes it again.
        Thread.setDefaultUncaughtExceptionHandler(exitHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                if (ex instanceof OutOfMemoryError) {
                    EmergencyExit.clearAndBail(PatientLockingActivity.this);
                }
                defaultHandler.uncaughtException(thread, ex);
            }
        });

        if (savedInstanceState != null) {
            setGridLength(savedInstanceState.getInt(BUNDLE_GRID_LENGTH));
            setPatternMin(savedInstanceState.getInt(BUNDLE_PATTERN_MIN));
            setPatternMax(savedInstanceState.getInt(BUNDLE_PATTERN_MAX));
            setHighlightMode(savedInstanceState.getString(BUNDLE_HIGHLIGHT));
            mPatternView.setPattern(savedInstanceState.getParcelableArrayList(BUNDLE_PATTERN));

        }
        // Practice mode is turned on in every case, before the input listener is attached.
        mPatternView.setPracticeMode(true);
        mPatternView.invalidate();
        mPatternView.setOnValidInputListener(new LockPatternView.OnValidInputListener() {
            @Override
            public void valid(List<Point> pattern) {
                if (lock_flag == 0) {//第一次设置密码
                    // A pattern needs more than 3 points (so at least 4) in both setup and check;
                    // shorter ones only show a hint.
                    if (pattern.size() > 3) {
                        // Setup runs in two passes: lock_setting 0 stores a copy of the first
                        // pattern and moves to 1; at 1, a matching second pattern finishes setup,
                        // and a mismatch shows an error but stays at 1.
                        if (lock_setting == 0) {
                            lock_setting = 1;
                            setting_point.clear();
                            for (int i = 0; i < pattern.size(); i++) {
                                setting_point.add(pattern.get(i));
                            }
                            ps_setting.setText(R.string.locking_set_password_again);
                        } else if (lock_setting == 1) {
                            // Compares the string forms of both lists, so points must match in the
                            // same order; a different order counts as a mismatch.
                            if (setting_point.toString().equals(pattern.toString())) {
                                lock_setting = 0;
                                setInit(newPassword(pattern));
                            } else {
                                ps_setting.setText(R.string.locking_set_password_again_error);
                            }
                        }
                    } else {
                        ps_setting.setText(R.string.locking_forget_password_msg);
                    }
                } else {
                    if (pattern.size() > 3) {
                        ps_setting.setText(R.string.locking_tip_1);
                        // The pattern is turned into a password string and checked on the server;
                        // the answer arrives in onCheckFinish or onCheckErrorFinish.
                        checkInit(newPassword(pattern));
                    } else {
                        ps_setting.setText(R.string.locking_forget_password_msg);
                    }
                }
            }
        });
    }

    /**
     * Restores the earlier handler only if ours is still the default, so a handler set later by
     * other code is not replaced.
     */
    @Override
    protected void onDestroy() {
        if (Thread.getDefaultUncaughtExceptionHandler() == exitHandler) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
        super.onDestroy();
    }

    /**
     * 检查密码是否正确
     */
    private void checkInit(String pattern) {
        new LockingCheckTask(this, this).setParams(pattern).requestIndex();
    }

    /**
     * Runs on every resume, so the set-or-check mode is decided again each time. A "flag" extra of
     * -1 skips the server query and goes straight to setting a new password.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getIntExtra("flag", 0) == -1) {//请重置 或者 忘记密码
            lock_flag = 0;
            ps_setting.setText(R.string.locking_tip_4);
        } else {
            init();
        }
        updateFromPrefs();
    }

    private void init() {
        new LockingIsSetedTask(this, this).requestIndex();
    }

    /**
     * 设置初始密码
     */
    private void setInit(String sign_psw) {
        Toaster.show(this, R.string.locking_tip_3);
        Intent mIntent = new Intent(PatientLockingActivity.this, PatientLockingQuestionActivity.class)
                .putExtra("sign_psw", sign_psw);
        startActivity(mIntent);
        finish();
    }

    /**
     * 生成密码
     */
    private String newPassword(List<Point> pattern) {
        String password = "";
        for (int i = 0; i < pattern.size(); i++) {
            password += pattern.get(i).pointToString();
        }
        return password;
    }

    @OnClick(R.id.ps_forget)
    public void forget() {
        startActivity(new Intent(this, PatientLockingForgetActivity.class));
        finish();
    }

    /**
     * 设置数据
     */
    private void updateFromPrefs() {
        int gridLength = mPreferences.getInt("grid_length", 3);
        int patternMin = mPreferences.getInt("pattern_min", 4);
        int patternMax = mPreferences.getInt("pattern_max", 5);
        String highlightMode = mPreferences.getString("highlight_mode", "first");
        boolean tactileFeedback = mPreferences.getBoolean("tactile_feedback", false);


        if (gridLength < 1) {
            gridLength = 1;
        }
        if (patternMin < 1) {
            patternMin = 1;
        }
        if (patternMax < 1) {
            patternMax = 1;
        }
        final int maxValueAllowed = (int) Math.pow(gridLength, 2);
        if (patternMin > maxValueAllowed) {
            patternMin = maxValueAllowed;
        }
        if (patternMax > maxValueAllowed) {
            patternMax = maxValueAllowed;
        }
        if (patternMin > patternMax) {
            patternMin = patternMax;
        }

        if (gridLength != mGridLength) {
            setGridLength(gridLength);
        }
        if (patternMax != mPatternMax) {
            setPatternMax(patternMax);
        }
        if (patternMin != mPatternMin) {
            setPatternMin(patternMin);
        }
        // mHighlightMode starts null, so the first call always applies the mode.
        if (!highlightMode.equals(mHighlightMode)) {
            setHighlightMode(highlightMode);
        }
        // XOR is true only when the stored and new values differ, so setTactileFeedback runs on a
        // change.
        if (tactileFeedback ^ mTactileFeedback) {
            setTactileFeedback(tactileFeedback);
        }
    }

    private void setGridLength(int length) {
        mGridLength = length;
        // update generator
        mGenerator.setGridLength(length);
        mPatternView.setGridLength(length);
    }

    private void setPatternMin(int nodes) {
        mPatternMin = nodes;
        // update generator
        mGenerator.setMinNodes(nodes);
    }

    private void setPatternMax(int nodes) {
        mPatternMax = nodes;
        // update generator
        mGenerator.setMaxNodes(nodes);
    }

    /**
     * A mode other than "no", "first" or "rainbow" leaves the view's highlight unchanged but is
     * still stored in mHighlightMode, so it will not be applied again.
     */
    private void setHighlightMode(String mode) {
        // update view
        if ("no".equals(mode)) {
            mPatternView.setHighlightMode(new LockPatternView.NoHighlight());
        } else if ("first".equals(mode)) {
            mPatternView.setHighlightMode(new LockPatternView.FirstHighlight());
        } else if ("rainbow".equals(mode)) {
            mPatternView.setHighlightMode(new LockPatternView.RainbowHighlight());
        }
        mHighlightMode = mode;
    }

    private void setTactileFeedback(boolean enabled) {
        mTactileFeedback = enabled;
        mPatternView.setTactileFeedbackEnabled(enabled);
    }

    /**
     * Result of LockingIsSetedTask: "Y" means a password already exists, so input is checked; any
     * other value switches to first-time setup and hides the forget link, since there is nothing
     * to recover. A null t would throw here.
     */
    @Override
    public void onLoadFinish(String t) {
        if (t.equals("Y")) {
            lock_flag = 1;//设置过密码
            ps_setting.setText(R.string.locking_tip_1);
        } else {
            lock_flag = 0;//未设置过密码
            ps_setting.setText(R.string.locking_tip_2);
            ps_forget.setVisibility(View.GONE);
        }
    }

    /**
     * The server accepted the pattern; t is not used.
     */
    public void onCheckFinish(String t) {
        Intent i = new Intent(this, ManagePatientMainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Each failed check uses up one of five attempts; 5 becomes 4 and shows "4". At 0 the app goes
     * to HomeActivity with flag -1, and CLEAR_TOP removes the activities above it.
     */
    public void onCheckErrorFinish() {
        password_error--;
        if (password_error == 0) {
            Intent mIntent = new Intent(PatientLockingActivity.this, HomeActivity.class)
                    .putExtra("flag", -1)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mIntent);
            finish();
        } else {
            ps_setting.setText(getString(R.string.locking_tip_10, "" + password_error));
        }
    }
}
