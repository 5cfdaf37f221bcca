/*
 * Stand-in for the in-house bar-code scanner com.yaming.zxing.BarCodeActivity. A camera scanner
 * cannot run here, so the user types the code instead. Like the scanner it is started with the int
 * extra "type" (1 = lab sheet, 2 = examination sheet) and returns result code 200 with the code in
 * the String extra "content"; backing out returns RESULT_CANCELED.
 */
package com.yaming.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class BarCodeActivity extends Activity {
    private static final int RESULT_CODE = 200;

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 1);
        setTitle(type == 2 ? "检查单条码" : "检验单条码");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);

        input = new EditText(this);
        input.setHint("请输入条码号");
        input.setSingleLine(true);
        layout.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = input.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    input.setError("请输入条码号");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("content", code);
                setResult(RESULT_CODE, data);
                finish();
            }
        });
        layout.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }
}
