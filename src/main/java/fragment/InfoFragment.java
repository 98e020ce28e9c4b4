/*
 * Shows an info screen whose four buttons each start another activity: a Telegram channel invite,
 * a Telegram support chat, an email chooser addressed to support, and this app's store page for
 * rating. The fragment keeps no state between clicks; each listener builds its own intent.
 */
package fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.renritor.kifpaya.R;

public class InfoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_info, container, false);


        view.findViewById(R.id.channeletela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite is an https link, so a browser can open it when no Telegram app is
                // installed.
                Intent pop_cafe = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE"));
                startActivity(pop_cafe);
            }
        });


        view.findViewById(R.id.onlinesuplin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The tg scheme needs an app that handles it; any exception, such as no
                    // matching activity, is shown as its text in a toast instead of ending the
                    // click with an error.
                    Intent pop_tel = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_support"));
                    startActivity(pop_tel);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        });


        view.findViewById(R.id.emailsup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The support address goes into EXTRA_EMAIL as a String array, the form that
                    // extra takes; the chooser lets the user pick the mail app.
                    String[] to = {"support@mail.example"};
                    Intent mail = new Intent(Intent.ACTION_SEND);
                    mail.setData(Uri.parse("mailto:"));
                    mail.setType("text/plain");
                    mail.putExtra(Intent.EXTRA_EMAIL, to);
                    startActivity(Intent.createChooser(mail, "برنامه ارسال ایمیل را انتخاب کنید."));
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        });


        view.findViewById(R.id.nazarstar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market scheme opens the store app directly; when nothing handles it, the
                    // ActivityNotFoundException falls back to the same store page over https. Both
                    // links are built from this app's package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
            }
        });


        return view;
    }
}
