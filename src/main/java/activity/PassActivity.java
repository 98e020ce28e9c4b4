/*
 * Sets the app password: a button click checks that both fields hold at least four characters and
 * match, then stores the value under "mypass" in shared preferences and opens MainActivity;
 * otherwise a toast reports which check failed.
 */
package activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renritor.kifpaya.ActivityEnhanced;
import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

public class PassActivity extends ActivityEnhanced {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass);
        final EditText etinputpass = (EditText) findViewById(R.id.etinputpass);
        final EditText etreturnpass = (EditText) findViewById(R.id.etreturnpass);
        findViewById(R.id.btnsaveapppass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts the characters in each field, so "12345" passes and "123" fails;
                // the length check runs before the equality check.
                if(etinputpass.length()>=4 && etreturnpass.length()>=4){
                    if(etinputpass.getText().toString().equals(etreturnpass.getText().toString())){
                        // Writes the same key that LockActivity reads, where its length later sets
                        // the PIN length; apply() writes to disk asynchronously.
                        App.editor.putString("mypass",etreturnpass.getText().toString()).apply();
                        Toast.makeText(PassActivity.this, "رمز عبور شما ذخیره شد.", Toast.LENGTH_LONG).show();
                        App.startActivity(MainActivity.class,true);
                    }else{
                        Toast.makeText(PassActivity.this, "رمز ها برابر نیستند!", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(PassActivity.this, "حداقل چهار رقم وارد کنید!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
