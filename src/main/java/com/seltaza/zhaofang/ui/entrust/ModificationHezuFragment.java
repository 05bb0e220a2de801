/*
 * Edits an existing house listing that arrives as a HouseDetailsModel: onViewCreated fills the
 * form from the model, edits are gathered into the HouseRegManager mRegParams, and
 * updateVipLeaseInfo validates them and uploads the result with any locally added photos. Text
 * watchers turn the room, hall, toilet and floor digits into suffixed display text while storing
 * the bare digits in mRegParams; popups store selector codes, and checked facility boxes collect
 * their tags in setTags. Server and local photos share one PhotoAdapter whose last cell may be the
 * add button. On back press the form is compared with the model, and any difference raises a save
 * prompt.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.ImageRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.data.repository.PublishdoneRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.PhotoIdArrayModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.house.HouseRegManager;
import com.seltaza.zhaofang.ui.widget.CenterTipsDialog;
import com.seltaza.zhaofang.ui.widget.CustomerPopupWindow;
import com.seltaza.zhaofang.ui.widget.GridViewForScrollView;
import com.seltaza.zhaofang.ui.widget.adapter.PhotoAdapter;
import com.seltaza.zhaofang.ui.widget.adapter.ScrollItem;
import com.seltaza.zhaofang.util.KeyboardHelper;
import com.seltaza.zhaofang.util.PreventButtonContinueClickUtil;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.SensitiveWordFilter;
import com.seltaza.zhaofang.util.SystemInfo;
import com.hftsoft.utils.Reqsecurer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.rhettor.packer_lib.ui.PackerActivity;

public class ModificationHezuFragment extends BaseFragment {

    //选择相册
    private static final int PICTURE = 1;
    //拍照
    private static final int CAMERA = 2;

    private static final int SEARCH = 4;

    private Unbinder unbinder;
    @BindView(R.id.edit_room)
    EditText editRoom;
    @BindView(R.id.edit_hall)
    EditText editHall;
    @BindView(R.id.edit_toilet)
    EditText editToilet;
    @BindView(R.id.edit_floor)
    EditText editFloor;
    @BindView(R.id.edit_floor_all)
    EditText editFloorAll;

    @BindView(R.id.grid_view)
    GridViewForScrollView mGridView;

    private PhotoAdapter mPhotoAdapter;
    private String filePath;

    /**
     * Starts holding only the add-photo cell and is handed to the adapter in initShowPhoto.
     * updateVipLeaseInfo reads photo paths from this list, using the adapter's last cell to decide
     * whether the final entry is the add button.
     */
    private List<ScrollItem> mDatas = new ArrayList<>(Collections.singletonList(new ScrollItem(R.drawable.icon_add_photo)));
    private String[] choosePayWayArr;
    private String[] chooseHouseTypeArr;
    private String[] chooseFitmentArr;
    private String[] chooseSexArr;
    /**
     * The position last picked in each popup, passed back as that popup's current selection; -1
     * means none. initData leaves these at -1 even when it fills the matching label.
     */
    private int indexPayWay = -1;
    private int indexHouseType = -1;
    private int indexFitment = -1;
    private int indexSex = -1;
    @BindView(R.id.edit_pay)
    TextView editPay;
    @BindView(R.id.edit_house_type)
    TextView editHouseType;
    @BindView(R.id.edit_fitment)
    TextView editFitment;
    @BindView(R.id.edit_sex)
    TextView editSex;
    @BindView(R.id.edit_house)
    TextView editHouse;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_area)
    EditText editArea;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.check_bb)
    CheckBox check_bb;
    @BindView(R.id.check_water_heater)
    CheckBox checkWaterHeater;
    @BindView(R.id.check_washer)
    CheckBox check_washer;
    @BindView(R.id.check_icebox)
    CheckBox check_icebox;
    @BindView(R.id.check_aircon)
    CheckBox check_aircon;
    @BindView(R.id.check_chest)
    CheckBox checkChest;
    @BindView(R.id.check_kitchen)
    CheckBox checkKitchen;
    @BindView(R.id.check_heating)
    CheckBox check_heating;

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_content)
    EditText editContent;

    @BindView(R.id.authcode_layout)
    LinearLayout authCodeLayout;
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.editAuthCode)
    EditText authCodeEdit;
    @BindView(R.id.getAuthCode)
    Button getAuthCodeBtn;

    private CustomerPopupWindow customerPopupWindow;
    /**
     * Accepts an integer part of 0 or of one to six digits without a leading zero. It may be
     * followed by a lone point, or by a point and one or two decimals. For example "120", "0.5"
     * and "12." match, while "012", "1234567" and "12.345" do not.
     */
    private static final String areaReg = "^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";

    private CountDownTimer authCountDownTimer;

    /**
     * Holds the values that get submitted. Watchers and popups write into it during editing,
     * initData seeds a few codes from the model, and updateVipLeaseInfo fills the rest just before
     * sending.
     */
    HouseRegManager mRegParams = new HouseRegManager();
    /**
     * Latest matches from the content filter. A non-empty list blocks submitting, both from the
     * button and from the back-press dialog.
     */
    private ArrayList<String> sensitiveWord;
    /**
     * True only between the filter rewriting editContent and the text change that the rewrite
     * causes. That change is therefore skipped once instead of being filtered again.
     */
    private boolean isFilter;
    private HouseDetailsModel houseInfoModel;

    /**
     * onViewCreated reads the model back from the arguments under the same key, so the fragment
     * must be created through this method.
     */
    public static ModificationHezuFragment newInstance(HouseDetailsModel model) {
        ModificationHezuFragment fragment = new ModificationHezuFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("houseInfoModel", model);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Codes of the checked facility boxes, in the order they were checked. initData's setChecked
     * calls go through onDecorateSelect, so this starts with the model's codes in the model's
     * order. Submit joins it with commas, and back press compares that string with the model's
     * house set, so a change of order also counts as an edit.
     */
    List<String> setTags = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modification_hezu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // editArea has no bound watcher, so its input filter is attached here after binding.
        editArea.addTextChangedListener(new mianDianWatcher());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model must be read before initData and initShowPhoto, since both read from it. The
        // bound fields already exist because binding ran in onCreateView.
        houseInfoModel = (HouseDetailsModel) getArguments().getSerializable("houseInfoModel");
        initData();
        initShowPhoto();
    }

    /**
     * Fills fields with setText, which fires the bound watchers. Those watchers react only to
     * particular start, before and count values, and they write the bare values into mRegParams as
     * a side effect.
     */
    private void initData() {
        editHouse.setText(houseInfoModel.getBuildName());
        editPrice.setText(houseInfoModel.getHouseTotalPrice());

        // Empty and "-" values are skipped. A one-character room such as "2" reaches
        // editRoomWatcher as a single insert at index 0, so mRegParams gets "2" and the field
        // shows "2室". A longer value matches no watcher case, so it is shown without a suffix and
        // is not stored.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseRoom()) && !"-".equals(houseInfoModel.getHouseRoom())) {
            editRoom.setText(houseInfoModel.getHouseRoom());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseHall()) && !"-".equals(houseInfoModel.getHouseHall())) {
            editHall.setText(houseInfoModel.getHouseHall());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseWei()) && !"-".equals(houseInfoModel.getHouseWei())) {
            editToilet.setText(houseInfoModel.getHouseWei());

        }
        // A two-digit floor such as "12" arrives as a multi-character insert at index 0, so
        // editFloorWatcher stores "12" and shows "12层". A two-character total such as "30" matches
        // editFloorAllWatche's count == 2 case; it becomes "共30层", with "30" stored.
        editFloor.setText(houseInfoModel.getHouseFloor());
        editFloorAll.setText(houseInfoModel.getHouseFloors());
        editArea.setText(houseInfoModel.getHouseArea());

        // editPay has no watcher, so the code behind the shown label is copied into mRegParams
        // directly.
        editPay.setText(houseInfoModel.getCaseAccountCn());
        mRegParams.setHouse_acount(houseInfoModel.getCaseAccount());
        // Only the label is set here; mRegParams gets a house type only when one is picked in the
        // popup. Codes 0 and 1 and any unlisted code all show the same label.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseType())) {
            String houseType;
            switch (houseInfoModel.getHouseType()) {
                case "1":
                case "0":
                    houseType = "类型不限";
                    break;
                case "2":
                    houseType = "次卧";
                    break;
                case "3":
                    houseType = "主卧";
                    break;
                case "4":
                    houseType = "单间";
                    break;
                default:
                    houseType = "类型不限";
            }
            editHouseType.setText(houseType);
        }
        // The fitment code is stored as given. A code outside the switch leaves the label empty
        // but is still stored.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseFitment())) {
            mRegParams.setHouse_fitment(houseInfoModel.getHouseFitment());
            String fitment = "";
            switch (houseInfoModel.getHouseFitment()) {
                case "7":
                    fitment = "装修不限";
                    break;
                case "6":
                    fitment = "豪装";
                    break;
                case "3":
                    fitment = "精装";
                    break;
                case "2":
                    fitment = "简装";
                    break;
                case "1":
                    fitment = "毛坯";
                    break;
            }
            editFitment.setText(fitment);
        }
        // Same pattern for the sex limit: the code is stored as given, and codes the switch does
        // not list get an empty label.
        if (!TextUtils.isEmpty(houseInfoModel.getSexLimit())) {
            mRegParams.setLease_sex(houseInfoModel.getSexLimit());
            String sex = "";
            switch (houseInfoModel.getSexLimit()) {
                case "3":
                    sex = "性别不限";
                    break;
                case "1":
                    sex = "限男生";
                    break;
                case "2":
                    sex = "限女生";
                    break;
            }
            editSex.setText(sex);
        }

        // Each comma-separated code checks one box; for example, "7,11" checks check_bb and
        // check_aircon. Unknown codes are ignored. A box that changes state fires
        // onDecorateSelect, which adds its tag to setTags.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseSet())) {
            String houseSet = houseInfoModel.getHouseSet();
            mRegParams.setHouse_set(houseInfoModel.getHouseSet());
            String[] split = houseSet.split(",");
            for (int i = 0; i < split.length; i++) {
                switch (split[i]) {
                    case "7":
                        check_bb.setChecked(true);
                        break;
                    case "13":
                        checkWaterHeater.setChecked(true);
                        break;
                    case "9":
                        check_washer.setChecked(true);
                        break;
                    case "10":
                        check_icebox.setChecked(true);
                        break;
                    case "11":
                        check_aircon.setChecked(true);
                        break;
                    case "21":
                        checkChest.setChecked(true);
                        break;
                    case "25":
                        checkKitchen.setChecked(true);
                        break;
                    case "27":
                        check_heating.setChecked(true);
                        break;
                }
            }

        }

        editName.setText(houseInfoModel.getPublishUserName());
        editPhone.setText(houseInfoModel.getPublishUserMobile());
        // The description is stored URL-encoded, mirroring the URLEncoder call in
        // updateVipLeaseInfo. When it is null, houseDesc stays null and setText(null) leaves the
        // field empty. This setText also runs the sensitive-word check through textChanged.
        String houseDesc = null;
        if (houseInfoModel.getHouseDesc() != null) {
            try {
                houseDesc = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        editContent.setText(houseDesc);
        // Filling room, hall and toilet can move focus along through their watchers' requestFocus
        // calls, ending on editFloor. Clearing it here keeps the form from opening with that field
        // focused.
        editFloor.clearFocus();
    }


    /**
     * Each real edit re-scans the whole content and replaces sensitiveWord, so removing every
     * match re-enables submit. When matches are found, the text is swapped for the highlighted
     * version. That setText calls back into this method, and isFilter makes the nested call only
     * reset the flag.
     */
    @OnTextChanged(R.id.edit_content)
    void textChanged() {
        if (!isFilter) {
            String content = editContent.getText().toString();

            sensitiveWord = SensitiveWordFilter.getInstance().getSensitiveWord(content, SensitiveWordFilter.MIN_MATCH);
            if (sensitiveWord.size() > 0) {
                isFilter = true;
                editContent.setText(sensitiveWorldHighlight(content, sensitiveWord));
                editContent.setSelection(content.length());
            }
        } else {
            isFilter = false;
        }
    }


    @OnClick(R.id.edit_house)
    void chooseHouse() {
        Toast.makeText(getActivity(), "楼盘不能修改", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each box's tag holds its facility code. The contains checks keep one copy per code even if a
     * state is reported twice. The text colour shows checked boxes in white and unchecked ones in
     * gray.
     */
    @OnCheckedChanged({R.id.check_bb, R.id.check_water_heater, R.id.check_washer, R.id.check_icebox, R.id.check_aircon,
            R.id.check_chest, R.id.check_kitchen, R.id.check_heating})
    void onDecorateSelect(CompoundButton buttonView, boolean isChecked) {
        String tag = buttonView.getTag().toString();
        if (isChecked) {
            buttonView.setTextColor(Color.WHITE);
            if (!setTags.contains(tag))
                this.setTags.add(tag);
        } else {
            buttonView.setTextColor(Color.GRAY);
            if (setTags.contains(tag))
                setTags.remove(tag);
        }
    }

    /**
     * Acts only when the text is exactly 11 characters; other lengths leave the verification row
     * as it is. initData's setText of the listing's phone also lands here, and checkPhone then
     * hides the row because the number equals the listing's.
     */
    @OnTextChanged(value = R.id.edit_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        if (s.toString().length() == 11) {
            if (!s.toString().matches(getString(R.string.reg_phone_number))) {
                PromptUtil.showToast("请输入正确手机号");
            } else {
                checkPhone();
            }
        }
    }

    /**
     * The verification row appears only when the number differs from both the logged-in user's
     * mobile (decrypted with Reqsecurer) and the listing's publisher mobile. With no user info,
     * publicPhone stays empty, so only the listing's own number avoids verification.
     */
    private void checkPhone() {
        String publicPhone = "";
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            publicPhone = Reqsecurer.decrypt(PersonalRepository.getInstance().getUserInfos().getMobile());
        }
        if (!editPhone.getText().toString().trim().equals(publicPhone) && !editPhone.getText().toString().trim()
                                                                                    .equals(houseInfoModel
                                                                                                    .getPublishUserMobile())) {
            authCodeLayout.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
        } else {
            authCodeLayout.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
    }


    /**
     * Typing "3" into the empty field reports start 0, before 0, count 1: "3" is stored, the field
     * becomes "3室" and focus moves to hall. That setText re-enters with before 1, count 2 and
     * matches neither case. Backspace from "3室" removes the suffix at index 1 (start 1, before 1,
     * count 0), which empties the field and clears the stored room.
     */
    @OnTextChanged(value = R.id.edit_room, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editRoomWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setRoom(s.toString().replace("室", ""));
            editRoom.setText(s + "室");
            editRoom.setSelection(editRoom.getText().length());
            editHall.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editRoom.setText(null);
            mRegParams.setRoom(null);
        }
    }

    /**
     * Same scheme as editRoomWatcher, with the suffix "厅"; a typed digit moves focus to the toilet
     * field.
     */
    @OnTextChanged(value = R.id.edit_hall, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editHallWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setHall(s.toString().replace("厅", ""));
            editHall.setText(s + "厅");
            editHall.setSelection(editHall.getText().length());
            editToilet.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editHall.setText(null);
            mRegParams.setHall(null);
        }
    }

    /**
     * Same scheme, with the suffix "卫"; a typed digit moves focus to the floor field.
     */
    @OnTextChanged(value = R.id.edit_toilet, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editToiletWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setBathroom(s.toString().replace("卫", ""));
            editToilet.setText(s + "卫");
            editToilet.setSelection(editToilet.getText().length());
            editFloor.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editToilet.setText(null);
            mRegParams.setBathroom(null);
        }
    }

    /**
     * First case, an insert at index 0. A leading '0' is stripped and nothing is stored. Several
     * characters at once, such as a pasted "123", keep only the first two, storing "12" and
     * showing "12层". A single character "5" gives "5层", with the cursor after the suffix.
     */
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editFloorWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count >= 1) {
            if (s.charAt(0) == '0') {
                editFloor.setText(s.subSequence(1, s.length()));
                return;
            }
            if (count > 1) {
                if (s.length() > 2) {
                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
            } else {
                mRegParams.setFloor(s.toString().trim().replace("层", ""));
                editFloor.setText(s.toString().replace("层", "") + "层");
                editFloor.setSelection(editFloor.getText().length());
            }
        }

        // Insert after index 0: with "5层" and the cursor at the end, typing "2" gives "5层2" at
        // start 2. The suffix is removed to get "52", minus signs are dropped, "52层" is shown with
        // the cursor before the suffix, and focus moves to editFloorAll. The rewriting setText
        // reports before 3, count 3 and matches no case.
        if (start > 0 && before == 0 && count >= 1) {
            if (count > 1) {
                if (s.length() > 2) {
                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
            } else {
                String floor = s.toString().replace("层", "");
                mRegParams.setFloor(floor.trim().replace("-", "").replace("层", ""));
                editFloor.setText(floor.replace("-", "") + "层");
                editFloor.setSelection(editFloor.getText().length() - 1);
                editFloorAll.requestFocus();
            }
        }


    }

    /**
     * Two characters at once at index 0, as from initData or a paste, turn "30" into "共30层". Any
     * single-character deletion empties the field and clears the stored total.
     */
    @OnTextChanged(value = R.id.edit_floor_all, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editFloorAllWatche(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 2) {
            mRegParams.setAllfloor(s.toString());
            editFloorAll.setText("共" + s + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
        }
        if (before == 1 && count == 0) {
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
        // One character typed into the empty field: "3" becomes "共3层" with the cursor at the end,
        // while a leading '0' is dropped instead. Typing "0" after the suffix then gives "共3层0" at
        // start 3. The next case rewrites that to "共30层", stores "30" and moves focus to editArea.
        if (start == 0 && before == 0 && count == 1) {
            if (s.charAt(0) == '0') {
                editFloorAll.setText(s.toString().replace("共", "").subSequence(1, s
                        .length()));
                return;
            }
            mRegParams.setAllfloor(s.toString().trim().replace("共", "").replace("层", ""));
            editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") + "层");
            editFloorAll.setSelection(editFloorAll.getText().length());
        }
        if (start > 0 && before == 0 && count == 1) {
            String floor = s.toString().replace("共", "").replace("层", "");
            mRegParams.setAllfloor(floor.trim());
            editFloorAll.setText("共" + floor + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
            editArea.requestFocus();
        }
        if (before == 1 && count == 0) {
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
    }

    /**
     * The pay code is the 1-based popup position, so picking the second entry stores "2". The
     * order of the choosePayWay array therefore has to match those codes. The keyboard is hidden
     * before the popup shows.
     */
    @OnClick(R.id.edit_pay)
    void choosePay() {

        choosePayWayArr = getResources().getStringArray(R.array.choosePayWay);

        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_pay),
                choosePayWayArr, indexPayWay, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                indexPayWay = position;
                mRegParams.setHouse_acount(position + 1 + "");
                editPay.setText(choosePayWayArr[position]);
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * House type uses the same 1-based position code as pay.
     */
    @OnClick(R.id.edit_house_type)
    void chooseHouseType() {
        KeyboardHelper.hideKeyboard(getActivity());
        chooseHouseTypeArr = getResources().getStringArray(R.array.chooseHouseType);

        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_house_type),
                chooseHouseTypeArr, indexHouseType, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                indexHouseType = position;
                mRegParams.setHouse_type(position + 1 + "");
                editHouseType.setText(chooseHouseTypeArr[position]);
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.edit_fitment)
    void chooseFitment() {
        KeyboardHelper.hideKeyboard(getActivity());

        chooseFitmentArr = getResources().getStringArray(R.array.chooseFitment);
        // chooseFitment_id runs parallel to chooseFitment, so position n maps to the n-th id.
        // Positions beyond 4 leave fitmentId null.
        final String[] chooseFitmentArr_id = getResources().getStringArray(R.array.chooseFitment_id);

        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_fitment),
                chooseFitmentArr, indexFitment, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String fitmentId = null;
                switch (position) {
                    case 0:
                        fitmentId = chooseFitmentArr_id[0];
                        break;
                    case 1:
                        fitmentId = chooseFitmentArr_id[1];
                        break;
                    case 2:
                        fitmentId = chooseFitmentArr_id[2];
                        break;
                    case 3:
                        fitmentId = chooseFitmentArr_id[3];
                        break;
                    case 4:
                        fitmentId = chooseFitmentArr_id[4];
                        break;
                }
                indexFitment = position;
                mRegParams.setHouse_fitment(fitmentId);
                editFitment.setText(chooseFitmentArr[position]);
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.edit_sex)
    void chooseSex() {
        KeyboardHelper.hideKeyboard(getActivity());

        chooseSexArr = getResources().getStringArray(R.array.chooseSex);

        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_sex),
                chooseSexArr, indexSex, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 2 map to codes 3, 1 and 2, which are the codes whose labels
                // initData shows. Any other position stores "-1".
                int sexLimit = -1;
                switch (position) {
                    case 0:
                        sexLimit = 3;
                        break;
                    case 1:
                        sexLimit = 1;
                        break;
                    case 2:
                        sexLimit = 2;
                        break;
                }
                indexSex = position;
                mRegParams.setLease_sex(sexLimit + "");
                editSex.setText(chooseSexArr[position]);
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }


    @OnClick(R.id.buttonReg)
    void clickSub() {
        // A fast repeat tap is dropped before any other check runs.
        if (PreventButtonContinueClickUtil.isFastDoubleClick()) {
            return;
        }
        if (sensitiveWord != null && sensitiveWord.size() > 0) {
            Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
        } else {
            updateVipLeaseInfo();
        }
    }

    private void updateVipLeaseInfo() {
        // Values that have no watcher or popup are copied from the form here, after the watchers
        // and popups have written the rest. The description is URL-encoded as UTF-8.
        mRegParams.setVipCaseId(houseInfoModel.getVipCaseId());
        mRegParams.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        mRegParams.setPrice(editPrice.getText().toString());
        mRegParams.setArea(editArea.getText().toString());

        mRegParams.setName(editName.getText().toString());
        mRegParams.setMobile(editPhone.getText().toString());
        mRegParams.setHouse_set(TextUtils.join(",", setTags));
        mRegParams.setVerify(authCodeEdit.getText().toString());
        String houseDesc = "";
        try {
            houseDesc = URLEncoder.encode(editContent.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mRegParams.setContent(houseDesc);
        List<File> fileList = new ArrayList<>();
        // If the adapter's last cell is not a photo path, it is the add button, and the last entry
        // of mDatas is left out of the upload loop. Only photos not already on the server are sent
        // as files.
        ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
        //true为显示加号
        boolean isShowPlus = !item.isPath();
        int size = mDatas.size();
        if (isShowPlus)
            size = mDatas.size() - 1;
        for (int i = 0; i < size; i++) {
            if (!mDatas.get(i).isNetPic()) {
                fileList.add(new File(mDatas.get(i).getPath().toString()));
            }
        }

        // Price, room, hall, bathroom, floor, total floor, area and pay code are all required. Any
        // empty one stops the submit with a prompt.
        if (TextUtils.isEmpty(mRegParams.getPrice()) || TextUtils.isEmpty(mRegParams.getRoom()) || TextUtils
                .isEmpty(
                        mRegParams
                                .getHall()) || TextUtils.isEmpty(mRegParams.getBathroom()) || TextUtils.isEmpty(
                mRegParams
                        .getFloor()) || TextUtils.isEmpty(mRegParams.getAllfloor()) || TextUtils.isEmpty(mRegParams
                                                                                                                 .getArea()) || TextUtils.isEmpty
                (mRegParams.getHouse_acount())) {

            PromptUtil.showToast("请填写完整信息!");
            return;
        }

        // The floor may not exceed the total; for example, floor "12" with total "6" is rejected.
        if (Integer.parseInt(mRegParams.getFloor()) > Integer.parseInt(mRegParams.getAllfloor())) {
            PromptUtil.showToast("请填写正确数据");
            return;
        }

        showProgressBar();
        // bindToLifecycle ties the upload to the fragment's lifecycle. The city id argument comes
        // from the model, or is empty when there is none.
        PublishdoneRepository.getInstance().updateVipLeaseInfo(mRegParams, fileList, (houseInfoModel != null) ?
                houseInfoModel.getCityId
                () : "").compose(this.<ResultDataWithInfoModel<PhotoIdArrayModel>>bindToLifecycle()).subscribe(new
                                                                                                                      DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>>
                                                                                                                              () {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressBar();
            }

            @Override
            public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> resultDataWithInfoModel) {
                // Success closes the screen with RESULT_OK. An error is shown, hides the progress
                // bar and keeps the form.
                dismissProgressBar();
                PromptUtil.showToast(resultDataWithInfoModel.getInfo());
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    /**
     * Photos from the model are added as server pictures, each with its photo id. Once the adapter
     * holds 10 cells the last one is removed, which keeps the count at no more than 9.
     */
    private void initShowPhoto() {
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);
        for (int i = 0; i < houseInfoModel.getPhotoList().size(); i++) {
            mPhotoAdapter.addItem(new ScrollItem(houseInfoModel.getPhotoList().get(i).getPicUrl(), true,
                    houseInfoModel.getPhotoList().get(i).getPhotoId()));
            if (mPhotoAdapter.getCount() == 10) {
                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
            }
        }
        mPhotoAdapter.setOnClickListener(new PhotoAdapter.OnClickListener<ScrollItem>() {

            @Override
            public void onClick(ScrollItem data) {
                // Only a non-photo cell, the add button, opens the photo chooser; tapping a photo
                // does nothing.
                if (!data.isPath()) {
                    choosePhotoWay();
                }
            }

            @Override
            public void onDelete(final ScrollItem data) {
                // A server photo is deleted remotely first and removed from the grid only when
                // that request succeeds. A local photo is removed at once. In both cases
                // notifyAdapter brings back the add button when needed.
                if (data.isNetPic()) {
                    showProgressBar();
                    PublishdoneRepository.getInstance().deletePhoto(CommonRepository.getInstance().getCurrentLocate
                            ().getCityID(), data.getPhotoId()).compose(ModificationHezuFragment.this.<ResultDataWithInfoModel<Object>>bindToLifecycle()).subscribe(new
                                                                                                                                                                             DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }

                        @Override
                        public void onNext(ResultDataWithInfoModel<Object> result) {
                            super.onNext(result);
                            dismissProgressBar();
                            mPhotoAdapter.deleteItem(data);
                            notifyAdapter();
                        }
                    });
                } else {
                    mPhotoAdapter.deleteItem(data);
                    notifyAdapter();
                }
            }
        });
    }

    //删除图片后更新适配器
    private void notifyAdapter() {
        // Example: nine photos fill the grid with no add button. Deleting one leaves 8 cells whose
        // last is a photo, so the button is added back, making 9.
        ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
        //true为不显示加号
        boolean isNotShowPlus = item.isPath();
        if (mPhotoAdapter.getCount() < 9 && isNotShowPlus) {
            mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo));
        }
    }

    /**
     * Position 0 opens the gallery and 1 opens the camera, both only after the host activity
     * grants camera and storage permissions. A denial does nothing, and neither does a host that
     * is not a BaseActivity. The popup is dismissed whichever entry was chosen.
     */
    void choosePhotoWay() {

        String[] photoWays = getResources().getStringArray(R.array.choosePhotoWay);

        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.choosePicture), photoWays, -1,
                onClickListener, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("365找房请求申请相机权限", new
                                    BaseActivity.PermissionCallback() {
                                        @Override
                                        public void hasPermission() {
                                            selectPhoto();
                                        }

                                        @Override
                                        public void noPermission() {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                    case 1:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("365找房请求申请相机权限", new
                                    BaseActivity.PermissionCallback() {
                                        @Override
                                        public void hasPermission() {
                                            gotoCamera();
                                        }

                                        @Override
                                        public void noPermission() {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                }

                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shared by every popup built here. Each new popup replaces customerPopupWindow, so the cancel
     * id dismisses the most recently opened one.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
            }
        }
    };

    private void gotoCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // filePath is recorded before launching because onActivityResult reads the captured photo
        // from that path, not from the result intent.
        Uri photoUri = ImageRepository.getInstance().getCameraPictureUri();
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        filePath = ImageRepository.getInstance().uriToPath(photoUri);
        startActivityForResult(cameraIntent, CAMERA);
    }

    //启动相册操作
    private void selectPhoto() {
        Intent photoIntent = new Intent(getActivity(), PackerActivity.class);
        // The picker limit counts the add button as a cell. With 3 photos plus the button (4
        // cells), up to 6 pictures can be chosen.
        photoIntent.putExtra("extra_max_size", 10 - mPhotoAdapter.getCount());
        photoIntent.putExtra("extra_is_show_camera", false);
        startActivityForResult(photoIntent, PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick or capture changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE:
                    // Each chosen image is compressed, and any that fails to compress is skipped.
                    // The 10-cell trim used in initShowPhoto is applied after each add.
                    List<Uri> selectedImage = data.getParcelableArrayListExtra("result_images");
                    for (Uri path : selectedImage) {
                        File file = ImageRepository.getInstance().compress(path.getPath());

                        if (null != file) {
                            mPhotoAdapter.addItem(new ScrollItem(file.getPath()));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }
                    break;
                case CAMERA:
                    if (!TextUtils.isEmpty(filePath)) {
                        // The full-size capture is saved to the system album before compressing.
                        // filePath is then switched to the compressed copy, which is the one shown
                        // and later uploaded.
                        ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File(filePath));
                        File file = ImageRepository.getInstance().compress(filePath);
                        if (file != null) {
                            filePath = file.getPath();
                            mPhotoAdapter.addItem(new ScrollItem(file.getPath()));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }

                    break;
                case SEARCH:
                    mRegParams.setBuildname(data.getStringExtra("searchContext"));
                    mRegParams.setBuildid(data.getStringExtra("houseId"));
                    editHouse.setText(data.getStringExtra("searchContext"));
                    break;
            }
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Returning false lets the back press go ahead; returning true means the save dialog has
        // taken it over.
        String houseDesc = "";
        if (houseInfoModel.getHouseDesc() != null) {
            try {
                houseDesc = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Price, area, name, phone and description are compared with the raw field text. Room,
        // hall, bathroom, floor, total floor and pay code are compared with the bare values in
        // mRegParams; for example, model floor "12" is matched against the stored "12", not the
        // shown "12层".
        if (houseInfoModel.getHouseTotalPrice().equals(editPrice.getText().toString()) &&
                houseInfoModel.getHouseArea().equals(editArea.getText().toString()) &&
                houseInfoModel.getHouseRoom().equals(mRegParams.getRoom()) &&
                houseInfoModel.getHouseHall().equals(mRegParams.getHall()) &&
                houseInfoModel.getHouseWei().equals(mRegParams.getBathroom()) &&
                houseInfoModel.getHouseFloor().equals(mRegParams.getFloor()) &&
                houseInfoModel.getHouseFloors().equals(mRegParams.getAllfloor()) &&
                houseInfoModel.getCaseAccount().equals(mRegParams.getHouse_acount()) &&
                TextUtils.join(",", setTags).equals(houseInfoModel.getHouseSet() == null ? "" : houseInfoModel.getHouseSet()) &&
                houseInfoModel.getPublishUserName().equals(editName.getText().toString()) &&
                houseInfoModel.getPublishUserMobile().equals(editPhone.getText().toString()) &&
                (houseDesc).equals(editContent.getText().toString()) && !isUpdatePic()) {
            return false;
        } else {
            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
            centerTipsDialog.show();
            centerTipsDialog.setNegative("取消");
            centerTipsDialog.setPositive("确定");
            centerTipsDialog.setContents("确定要保存修改的内容?");
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    // Cancel discards the edits and closes the activity. OK submits, unless
                    // sensitive words are still pending.
                    centerTipsDialog.dismiss();
                    getActivity().finish();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    if (sensitiveWord != null && sensitiveWord.size() > 0) {
                        Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast
                                .LENGTH_SHORT).show();
                    } else {
                        updateVipLeaseInfo();
                    }
                }
            });
            return true;
        }
    }

    /**
     * Compares the adapter's photos with the model's photo URLs, in order and by path. A grid with
     * one cell counts as unchanged. With 9 cells, the last cell is compared too unless it is the
     * add button; in every other case the last cell is taken to be the add button. Example: the
     * model has 3 photos and the grid holds them plus the button, so 3 paths are compared; adding
     * a local photo makes 4 and returns true.
     */
    private boolean isUpdatePic() {
        int size = 9;
        List<HouseDetailsModel.PhotoListBean> photo = houseInfoModel.getPhotoList();
        if (mPhotoAdapter.getCount() - 1 == 0) {
            return false;
        }
        if (mPhotoAdapter.getCount() == 9) {
            ScrollItem scrollItem = (ScrollItem) mPhotoAdapter.getItem(8);
            if (!scrollItem.isPath()) {
                size = 8;
            }
            if (photo != null && (photo.size() != size))
                return true;
            else {
                for (int i = 0; i < size; i++) {
                    ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(i);
                    if (!item.getPath().equals(photo.get(i).getPicUrl())) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            if (photo != null && (photo.size() != mPhotoAdapter.getCount() - 1)) {
                return true;
            } else {
                for (int i = 0; i < mPhotoAdapter.getCount() - 1; i++) {
                    ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(i);
                    if (!item.getPath().equals(photo.get(i).getPicUrl())) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    /**
     * Checks run in order: empty number, number format, then network. The 61-second timer starts
     * before the request is sent. Each one-second tick shows the remaining seconds and keeps the
     * button disabled, and finishing enables it again.
     */
    @OnClick(R.id.getAuthCode)
    void getAuthCode() {
        String phone = editPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), getString(R.string.error_phone_number_is_empty), Toast.LENGTH_SHORT).show();
        } else if (!phone.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number), Toast.LENGTH_SHORT);
        } else {
            if (SystemInfo.getAPNType(getActivity()) == -1) {
                Toast.makeText(getActivity(), getString(R.string.error_network), Toast.LENGTH_SHORT).show();
                return;
            }
            authCountDownTimer = new CountDownTimer(61 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    getAuthCodeBtn.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint),
                            millisUntilFinished / 1000));
                    setAuthCodeEnable(false);
                }

                @Override
                public void onFinish() {
                    setAuthCodeEnable(true);
                }


            }.start();
            getAuthCode(editPhone.getText().toString(), "7");
        }
    }

    /**
     * Disabling keeps whatever text the countdown set; enabling restores the normal label and
     * colour.
     */
    private void setAuthCodeEnable(boolean enable) {
        getAuthCodeBtn.setEnabled(enable);
        if (enable) {
            getAuthCodeBtn.setText(getString(R.string.get_auth_code));
            getAuthCodeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange));
        } else {
            getAuthCodeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        }
    }

    /**
     * A failed request cancels the countdown and re-enables the button so the user can retry at
     * once. Success only shows the server's message.
     */
    private void getAuthCode(String phone, String businessType) {
        PersonalRepository.getInstance().getRegisterVerifty(phone, businessType).compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setAuthCodeEnable(true);
                        if (authCountDownTimer != null)
                            authCountDownTimer.cancel();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        super.onNext(result);
                        PromptUtil.showToast(result.getInfo());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before unbinding because a later tick would touch
        // getAuthCodeBtn after unbind has set it to null.
        super.onDestroy();
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        unbinder.unbind();
    }

    /**
     * Keeps editArea matching areaReg by reverting to the last valid text. beforeTextChanged
     * records the old text only when it matches, so the revert's own change, which starts from
     * invalid text, leaves oldStr alone. Example: "12.34" followed by a typed "5" gives "12.345",
     * which fails, so "12.34" is restored with the cursor at 5.
     */
    private class mianDianWatcher implements TextWatcher {
        String oldStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (Pattern.matches(areaReg, s)) {
                oldStr = s.toString();
            } else if (oldStr == null) {
                oldStr = "";
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                // 首位不能输入0或小数点
                if (count == 1 && (s.charAt(0) == '0' || String.valueOf(s.charAt(0)).equals("."))) {
                    editArea.setText(s.subSequence(1, s.length()));
                } else if (!Pattern.matches(areaReg, s)) {
                    editArea.setText(oldStr);
                    int selection = 0;
                    if (oldStr.length() != 0) {
                        selection = oldStr.length();
                    }
                    if (selection <= editArea.getText().toString().length()) {
                        editArea.setSelection(selection);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
