/*
 * Lets the user save a new password string, but only when its trimmed text is at least four
 * characters long; shorter input only shows a toast.
 */
package fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.renritor.kifpaya.App;
import com.renritor.kifpaya.R;

public class SettingFragment extends Fragment {

    EditText etnewpassetting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        etnewpassetting = (EditText) view.findViewById(R.id.etnewpassetting);


        view.findViewById(R.id.savepasssetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the length check, so " 12 " counts as 2 characters
                // and is rejected, while "1234" passes.
                if (etnewpassetting.getText().toString().trim().length() < 4) {
                    Toast.makeText(getActivity(),"حداقل چهار رقم وارد کنید!",Toast.LENGTH_SHORT).show();
                } else {

                    // The trimmed text, not the raw input, is stored under the key "mypass"
                    // through App.editor and committed with apply().
                    App.editor.putString("mypass",etnewpassetting.getText().toString().trim()).apply();
                    Toast.makeText(getActivity(),"رمز عبور با موفقیت تغییر کرد!",Toast.LENGTH_SHORT).show();

                }
            }
        });

        return view;
    }


}
