/*
 * Shows one staff member's details in a bottom sheet, using a StaffObject passed in the fragment
 * arguments under the key "obj". onCreateView inflates the layout, binds the views, reads that
 * object into the obj field and fills the views through setupViews. The three click handlers come
 * later and read the same obj: one removes the sheet, one opens the dialer and one opens an email
 * chooser. Because each of them reads obj, the arguments must be set before the fragment is shown.
 */
package com.jalvivio.schoolapp.stafflisting.staffdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.stafflisting.StaffObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDetailFragment extends BottomSheetDialogFragment {
    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.tv_staffname)
    TextView tv_staffname;
    @BindView(R.id.tv_designation)
    TextView tv_designation;
    @BindView(R.id.tv_first_letter)
    TextView tv_first_letter;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_employeetype)
    TextView tv_employeetype;
    @BindView(R.id.tv_locationaddress)
    TextView tv_locationaddress;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.card_img)
    CardView card_img;
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.img_email)
    ImageView img_email;
    /**
     * Holds this fragment so that close() can pass it to the activity's fragment manager for
     * removal.
     */
    Fragment fragment;

    /**
     * The staff record taken from the arguments in onCreateView. setupViews and every click
     * handler read it without checking it for null.
     */
    StaffObject obj;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the staff
     * data has to come in through the arguments, not through a constructor.
     */
    public StaffDetailFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_staff_detail, container, false);
        // Binding has to happen before setupViews, because the view fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, v);
        fragment = this;
        new Bundle();
        // If the caller set no arguments, this line throws. If it set no "obj" entry, setupViews
        // throws on the null record.
        obj = (StaffObject) getArguments().getSerializable("obj");
        setupViews();
        return v;
    }

    /**
     * Each text view gets its value or "Not Available". Only phone and email also treat an empty
     * string as missing, so a staff name of "" is shown as a blank field rather than "Not
     * Available".
     */
    private void setupViews() {

        if (obj.getStaffname() != null) {
            tv_staffname.setText(obj.getStaffname());
        } else {
            tv_staffname.setText("Not Available");
        }
        if (obj.getDesignationname() != null) {
            tv_designation.setText(obj.getDesignationname());
        } else {
            tv_designation.setText("Not Available");
        }

        // This uses the same null-or-empty test as makeCall, so the label reads "Not Available"
        // exactly when tapping call shows the "Phone number not available." toast.
        if (obj.getMobilenumber() != null && obj.getMobilenumber().length() != 0) {
            tv_phone.setText(obj.getMobilenumber());
        } else {
            tv_phone.setText("Not Available");
        }
        if (obj.getEmail() != null && obj.getEmail().length() != 0) {
            tv_email.setText(obj.getEmail());
        } else {
            tv_email.setText("Not Available");
        }
        if (obj.getGender() != null) {
            tv_gender.setText(obj.getGender());
        } else {
            tv_gender.setText("Not Available");
        }
        if (obj.getEmployeetype() != null) {
            tv_employeetype.setText(obj.getEmployeetype());
        } else {
            tv_employeetype.setText("Not Available");
        }
        if (obj.getLocaladdress() != null) {
            tv_locationaddress.setText(obj.getLocaladdress());
        } else {
            tv_locationaddress.setText("Not Available");
        }
        if (obj.getDepartmentname() != null) {
            tv_department_name.setText(obj.getDepartmentname());
        } else {
            tv_department_name.setText("Not Available");
        }

        // With a photo, Glide loads it with ic_staff as the placeholder. Without one, the card is
        // hidden and the first letter of the name stands in, left blank when there is no staff
        // name.
        if (obj.getProfilephoto() != null) {
            card_img.setVisibility(View.VISIBLE);
            tv_first_letter.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(obj.getProfilephoto())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                    .into(img_profile);
        } else {
            card_img.setVisibility(View.GONE);
            tv_first_letter.setVisibility(View.VISIBLE);
            String name = obj.getStaffname();
            // Takes the first character of the name. For example, "Head Teacher" shows "H". The
            // length check keeps substring from throwing on an empty name.
            tv_first_letter.setText(name != null && name.length() != 0 ? name.substring(0, 1) : "");
        }
    }

    /**
     * Removes the sheet with a plain remove transaction on the host activity's support fragment
     * manager. This needs the fragment to still be attached, because getActivity() is
     * dereferenced.
     */
    @OnClick(R.id.img_close)
    public void close() {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(fragment).commit();
    }

    /**
     * ACTION_DIAL only opens the dialer with the staff member's number filled in and places no
     * call, so no call permission is involved.
     */
    @OnClick(R.id.img_call)
    public void makeCall() {
        String number = obj.getMobilenumber();
        // The empty check keeps the code from building a bare "tel:" URI that has no number.
        if (number == null || number.length() == 0) {
            Toast.makeText(getContext(), "Phone number not available.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // The number goes into the URI as stored. For example, a number "9800000000" becomes
        // "tel:9800000000".
        callIntent.setData(Uri.parse("tel:" + number));
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "No dialer app installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a chooser of apps that can send the message, with the staff address filled in as the
     * recipient. It returns early with a toast when there is no address.
     */
    @OnClick(R.id.img_email)
    public void sendEmail() {
        String address = obj.getEmail();
        if (address == null || address.length() == 0) {
            Toast.makeText(getContext(), "Email not available.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        // EXTRA_EMAIL expects a String array of recipients, so the single address is wrapped in
        // one.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        // setType replaces the type set two lines above, so the intent goes out typed
        // message/rfc822.
        email.setType("message/rfc822");
        try {
            // Wrapping the intent in createChooser makes Android show an app picker each time,
            // instead of sending straight to a default handler.
            startActivity(Intent.createChooser(email, "Send email using..."));
        } catch (ActivityNotFoundException ex) {

            Toast.makeText(getContext(), "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
