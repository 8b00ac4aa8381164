/*
 * Lets the user edit their profile (avatar, nickname, gender, age, birthday, city and signature),
 * starting from a user object passed in the launching intent and filling each settings row from it
 * in onCreate. Nickname and signature are edited in child activities whose results come back
 * through onActivityResult. Gender, age, birthday and city use in-page pickers that write into the
 * row text and into shared fields such as birthYear, monthDay, province and cityName. Saving
 * builds one update request from those rows and fields and sends it through the presenter, whose
 * callbacks branch on requestType. The modified and requestFailed flags decide whether leaving the
 * page asks for confirmation.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.Utils.AreaUtils;
import com.telroren.pimenton.oldlib.Utils.BuglyUtils;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils;
import com.telroren.pimenton.oldlib.Utils.DateUtils;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.Utils.ImageUtils;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.aresbean.CityEntity;
import com.telroren.pimenton.oldlib.bean.aresbean.ProvinceEntity;
import com.telroren.pimenton.oldlib.bean.request.UpdateUserInfoRequest;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.photopicker.launcher.PhotoPicker;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 编辑个人资料页
 */
@Route(path = "/main/EditPersonInfoActivity")
public class EditPersonInfoActivity extends BaseMvpActivity<EditPersonInfoPresenter> implements EditPersonInfoContract.EditPersonInfoView {


    /**
     * Kind of the latest action that started or prepared an update: 1 avatar result, 2 nickname
     * result, 3 the 1003 result, 4 birthday result, 5 signature result, 6 save. onUpdateSuccess
     * branches on whatever value it holds when a response arrives, so a newer action changes how
     * an earlier response is handled.
     */
    private int requestType;


    /**
     * 出生年月日（本地存储后台返回数据用于判断）
     */
    private String birthday = null;
    /**
     * Full "yyyy-MM-dd" text from the birthday picker or the 1004 result; it is always copied into
     * birthday right after being set.
     */
    private String birthdayText = null;

    /**
     * 头像地址
     */
    private String newAvatarUrl = null;
    /**
     * 昵称
     */

    private String newNickname = null;


    /**
     * 性别
     */
    private String gender = null;

    /**
     * 个性签名
     */
    private String signature = null;

    /**
     * Constellation text that the type 4 branch of onUpdateSuccess writes into its row.
     */
    private String constellation;
    /**
     * Option texts for the gender wheel; onSaveClick maps the chosen text back to a code by
     * comparing it with "男".
     */
    private List<String> sexOptions = new ArrayList<>();
    /**
     * Null when the intent carries no "response" extra, in which case every row keeps its layout
     * default.
     */
    private UserInfoResponse.DataBean.Userbean userBean;
    private TelrorenActionBar actionBar;
    private TelrorenSettingsListItem nicknameItem, signatureItem, ageItem, sexItem, cityItem;
    private ImageView avatarImage;
    /**
     * birthYear holds a four-digit year and monthDay a suffix such as "-03-07"; onSaveClick joins
     * them, so with only an age chosen the birthday sent is just the year.
     */
    private String birthYear = "", monthDay = "";

    /**
     * Avatar URL sent on save: the one from the intent at first, then each non-empty uploaded
     * image URL.
     */
    private String selectedAvatar = "";
    private String originalAvatarUrl;


    /**
     * Parsed only in onCreate to fill the age row.
     */
    private Date birthDate;
    /**
     * Start from the intent's values, are replaced by the city picker, and are sent as they stand
     * on save.
     */
    private String province = "", cityName = "";


    /**
     * Set by local edits and by a type 3 success; while true, pressing back asks before leaving.
     */
    private boolean modified = false;
    /**
     * Copy of selectedAvatar taken at save time.
     */
    private String pendingAvatar;
    /**
     * Set only when an update fails with ApiException and cleared by any success; while true, back
     * leaves without asking.
     */
    private boolean requestFailed = false;
    /**
     * Age wheel position: -1 until the wheel is moved or the age dialog is confirmed, after which
     * reopening the picker restores it and confirming reuses it.
     */
    private int wheelIndex = -1;
    private TelrorenSettingsListItem constellationItem;


    /**
     * 跳转到当前页面的 Intent
     */
    public static Intent newIntent(Context context, UserInfoResponse.DataBean.Userbean response) {
        // The user object travels under "response", which onCreate reads back with
        // getSerializableExtra.
        return new Intent(context, EditPersonInfoActivity.class)
                .putExtra("response", response);
    }


    /**
     * 绑定视图
     *
     * @param view
     */
    private void bindView(View view) {
        // Used as the decor view of the city and birthday pickers so they attach inside this
        // page's layout.
        container = view.findViewById(R.id.container);
        nicknameItem = view.findViewById(R.id.sll_nickname);
        sexItem = view.findViewById(R.id.sll_sex);
        constellationItem = view.findViewById(R.id.sll_xingzuo);
        ageItem = view.findViewById(R.id.sll_age);
        signatureItem = view.findViewById(R.id.sll_signature);
        actionBar = view.findViewById(R.id.action_bar);
        cityItem = view.findViewById(R.id.sll_city);
        avatarImage = view.findViewById(R.id.civ_center_head);
        nicknameItem.setOnClickListener(this::onNicknameClick);
        sexItem.setOnClickListener(this::onSexClick);
        ageItem.setOnClickListener(this::onAgeClick);
        signatureItem.setOnClickListener(this::onSignatureClick);
        actionBar.setOnRightClickListener(this::onSaveClick);
        // The constellation row opens the birthday picker, since the constellation is derived from
        // month and day.
        constellationItem.setOnClickListener(this::onBirthdayClick);
        cityItem.setOnClickListener(this::onCityClick);
        avatarImage.setOnClickListener(this::onAvatarClick);
    }


    @Override
    protected EditPersonInfoPresenter initInject() {
        // The presenter reports back through onUpdateSuccess and onUpdateFailed.
        return new EditPersonInfoPresenter(this);
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_edit_person_info);
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
        bindView(getWindow().getDecorView());
        BuglyUtils.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_MINE_EDITPERSON);
        actionBar.setRightText("保存");

        sexOptions = Arrays.asList(getResources().getStringArray(R.array.sexValue));
        userBean = (UserInfoResponse.DataBean.Userbean) getIntent().getSerializableExtra("response");
        if (userBean != null) {
            originalAvatarUrl = userBean.getAvatarUrl();

            // Falls back to the user number from the user module when the name is not a valid
            // string.
            nicknameItem.setSubText(StringHelper.isValidString(userBean.getUserName())
                    ? userBean.getUserName()
                    : ServiceCenter.getService(IUserModule.class).getUserNumber());

            signatureItem.setSubText(userBean.getDesc());

            // Gender code "1" shows 男 and "0" shows 女; any other code leaves the row text unset.
            if ("1".equals(userBean.getGender())) {
                sexItem.setSubText("男");
            } else if ("0".equals(userBean.getGender())) {
                sexItem.setSubText("女");
            }

            // An invalid birthday becomes "", so the checks below see one empty form.
            this.birthday = StringHelper.isValidString(userBean.getBirthday()) ? userBean.getBirthday() : "";

            // A birthday longer than four characters is treated as a full date; otherwise it holds
            // only a year and monthDay stays empty.
            if (StringHelper.isValidString(birthday)) {
                birthYear = DateUtils.getYear(birthday) + "";
                if (birthday.length() > 4) {
                    // Month and day are zero-padded into a suffix, e.g. month 3, day 7 gives
                    // "-03-07" and month 11, day 25 gives "-11-25".
                    monthDay = (DateUtils.getMonth(birthday) > 9)
                            ? ("-" + DateUtils.getMonth(birthday))
                            : ("-0" + DateUtils.getMonth(birthday));
                    monthDay += (DateUtils.getDayOfMonth(birthday) > 9)
                            ? ("-" + DateUtils.getDayOfMonth(birthday))
                            : ("-0" + DateUtils.getDayOfMonth(birthday));
                    constellationItem.setSubText(DateUtils.getConstellation(DateUtils.getMonth(birthday), DateUtils.getDayOfMonth(birthday)));
                }
                // A parse failure is swallowed and leaves the age row empty, which in turn makes
                // onBirthdayClick refuse with "请先选择年龄".
                try {
                    if (birthday.length() > 4) {
                        birthDate = DateUtils.parseDate(this.birthday, "yyyy-MM-dd");
                    } else {
                        birthDate = DateUtils.parseDate(this.birthday, "yyyy");
                    }
                    ageItem.setSubText(DateUtils.getAge(birthDate) + "岁");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Starts as the current avatar, so a save without a new upload resends it.
            selectedAvatar = userBean.getAvatarUrl();
            ImageLoader.loadImage(activity, userBean.getAvatarUrl(), avatarImage);

            province = userBean.getProvince();
            cityName = userBean.getCity();
            // The placeholder appears only when both parts are empty; otherwise both are joined
            // with "·".
            if (StringUtils.isEmpty(userBean.getProvince()) && StringUtils.isEmpty(userBean.getCity())) {
                cityItem.setSubText("未填写");
            } else {
                cityItem.setSubText(province + "·" + cityName);
            }
        }
        UmengEventReporter.reportEventLegacy(activity, "edit_profile");
        // Loads the province and city lists up front so the city picker can open on the first tap.
        loadCityData();
    }

    /**
     * 声明全局变量
     */
    private List<String> provinceNames = new ArrayList<>();
    /**
     * Parallel to provinceNames: entry i lists the cities of province i, and onCitySelected
     * indexes both lists with the same i.
     */
    private List<List<String>> cityNames = new ArrayList<>();

    /**
     * 加载本地城市信息
     */
    private void loadCityData() {
        // Clearing first makes a reload from showCityPicker replace the lists rather than append
        // to them.
        provinceNames.clear();
        cityNames.clear();

        List<ProvinceEntity> provinceEntityList = AreaUtils.loadProvinces();
        List<CityEntity> cityEntityList = AreaUtils.loadCities();
        for (ProvinceEntity provinceEntity : provinceEntityList) {// 遍历省份
            provinceNames.add(provinceEntity.getText());// 添加省份名字
            List<String> cities = AreaUtils.selectCities(cityEntityList, provinceEntity);
            cityNames.add(cities);// 添加城市
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(EditPersonInfoActivity.this);
    }


    /**
     * 点击修改昵称([nicknameItem])
     *
     * @param view 昵称点击事件（[nicknameItem]）
     * @see #bindView(View)
     */
    private void onNicknameClick(View view) {

        // When the "userInfoEdit" policy blocks editing, the tap does nothing.
        if (isPolicyBlocked()) return;

        // Request code 1002; the new name comes back under "nickName" and is handled in
        // onActivityResult.
        startActivityForResult(NickNameActivity.newIntent(activity, nicknameItem.getSubText()), 1002);
    }


    /**
     * 点击选择性别([sexItem])
     *
     * @param view 性别点击事件（[sexItem]）
     * @see #bindView(View)
     */
    private void onSexClick(View view) {
        /*仅用户类型为1时可更改性别*/
        if (ServiceCenter.getService(IUserModule.class).getUserType() != 1) {
            // Users of any other type only get a toast and no picker.
            ToastUtils.showShort("性别不可更改");
        } else {
            showSexPicker(sexOptions, sexItem);
        }
    }


    /**
     * 点击修改年龄([ageItem])
     *
     * @param view 年龄点击事件（[ageItem]）
     * @see #bindView(View)
     */
    private void onAgeClick(View view) {
        showAgePicker();
    }


    /**
     * 点击修改生日([constellationItem])
     *
     * @param view 生日点击事件（[constellationItem]）
     * @see #bindView(View)
     */
    private void onBirthdayClick(View view) {
        // The age row must have text first; onCreate fills it from a parsable birthday, and
        // confirming the age dialog fills it.
        if (!StringHelper.isValidString(ageItem.getSubText())) {
            ToastUtils.showShort("请先选择年龄");
        } else {
            // The stored birthday may be year-only or empty, in which case the picker starts at
            // today.
            showBirthdayPicker(this.birthday);
        }
    }


    /**
     * 点击修改城市([cityItem])
     *
     * @param view 城市点击事件（[cityItem]）
     * @see #bindView(View)
     */
    private void onCityClick(View view) {
        showCityPicker();
    }


    /**
     * 点击修改个性签名([signatureItem])
     *
     * @param view 个性签名点击事件（[signatureItem]）
     * @see #bindView(View)
     */
    private void onSignatureClick(View view) {

        if (isPolicyBlocked()) return;

        // Request code 1005; the new signature comes back under "desc".
        startActivityForResult(QianmingActivity.newIntent(activity, signatureItem.getSubText()), 1005);
    }


    /**
     * 点击保存修改(actionBar)
     *
     * @param view 右上角文字点击事件（actionbar）
     */
    private void onSaveClick(View view) {
        // Type 6 makes a successful response toast, post the sticky refresh event and close the
        // page.
        requestType = 6;
        pendingAvatar = "";
        pendingAvatar = selectedAvatar;
        // Only the text "男" yields "1"; any other text yields "0".
        if (sexItem.getSubText().equals("男")) {
            gender = "1";
        } else {
            gender = "0";
        }
        // birthYear + monthDay gives "yyyy-MM-dd" after a birthday pick, "yyyy" after only an age
        // pick and "" if neither was set. newAvatarUrl is set only by the 1001 result and
        // signature only by the 1005 result, so each stays null otherwise.
        mPresenter.updateUserInfo(new UpdateUserInfoRequest(pendingAvatar, nicknameItem.getSubText(), gender, birthYear + monthDay, newAvatarUrl, signature, province, cityName));
    }


    /**
     * 回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave every field and row as they were.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 1001:
                // The avatar result is sent at once as a five-argument request; onUpdateSuccess
                // has no branch for 1, so success leaves the screen unchanged.
                requestType = 1;
                newAvatarUrl = data.getStringExtra("avatarUrl");
                originalAvatarUrl = newAvatarUrl;
                mPresenter.updateUserInfo(new UpdateUserInfoRequest(newNickname, gender, birthYear + monthDay, newAvatarUrl, signature));
                break;

            case 1002:
                requestType = 2;
                // Only the row text and newNickname change here; the server gets the name on save,
                // which reads the row text.
                newNickname = data.getStringExtra("nickName");
                modified = true;
                nicknameItem.setSubText(newNickname);
                break;

            case 1003:
                // Only records the type; a later success in branch 3 rebuilds the gender row from
                // the gender field.
                requestType = 3;
                break;

            case 1004:
                requestType = 4;
                // Stores the returned birthday and constellation; the constellation row changes
                // only when a type 4 update succeeds.
                birthdayText = data.getStringExtra("birthday");
                birthday = birthdayText;
                constellation = data.getStringExtra("xingzuo");
                break;

            case 1005:
                requestType = 5;
                // Kept in the field so that onSaveClick sends it.
                signature = data.getStringExtra("desc");
                signatureItem.setSubText(signature);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Confirmation is asked only when something was edited and the last update did not fail
        // with ApiException.
        if (modified && !requestFailed) {
            Dialog dialog = DialogUtils.createConfirmDialog(
                    activity, "提示",
                    "确认放弃修改资料？",
                    "继续编辑", "放弃");
            // Confirming abandons the edits through finishWithOk; the other button is left to
            // DialogUtils.
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                finishWithOk();
            });
        } else {
            finish();
        }
    }


    @Override
    public void onUpdateSuccess() {
        requestFailed = false;
        switch (requestType) {
            case 2:
                nicknameItem.setSubText(newNickname);
                break;
            case 3:
                try {
                    // Any code other than "1" shows 女; a null gender or a non-numeric code is
                    // caught and printed.
                    String trim = gender.equals("1") ? "男" : "女";
                    sexItem.setSubText(trim);
                    ServiceCenter.getService(IUserModule.class).setGender(Integer.parseInt(gender));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                modified = true;
                break;
            case 4:
                /**
                 * 更新星座
                 */
                constellationItem.setSubText(constellation);
                break;
            case 5:
                /**
                 * 个性签名
                 */
                signatureItem.setSubText(signature);
                break;
            case 6:
                // Save path, reached when requestType is 6.
                ToastUtils.showShort("资料更新成功");
                EventBusUtils.postSticky(new PubEventBusBean("refreshWebEvent"));
                finishWithOk();
                break;
        }
    }


    @Override
    public void onUpdateFailed(Throwable e) {
        // Failures of other types leave requestFailed as it was.
        if (e instanceof ApiException) {
            requestFailed = true;
        }
    }

    /**
     * 展示性别选择
     *
     * @param slectOption 展示的items
     * @param view        性别列表view
     */
    private void showSexPicker(List<String> slectOption, TelrorenSettingsListItem view) {
        // Preselects the row's current text when it is one of the options, otherwise the first
        // option.
        String currentSex = view.getSubText();
        if (!slectOption.contains(currentSex)) {
            selectedValue = slectOption.get(0);
        } else {
            selectedValue = currentSex;
        }

        Dialog contentView = DialogUtils.createCenterDialog(activity);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("请选择性别");

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onSexConfirmClicked(view, contentView, v));

        WheelView wheelView = contentView.findViewById(R.id.wheelview);
        wheelView.setTextColorCenter(getColor(R.color.white_color));
        wheelView.setTextColorOut(getColor(R.color.textColorSubListItem));
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(slectOption.indexOf(selectedValue));
        wheelView.setLineSpacingMultiplier(1.8f);
        wheelView.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(slectOption));

        // Moving the wheel only updates selectedValue; the row changes on confirm.
        wheelView.setOnItemSelectedListener(index -> onSexWheelSelected(slectOption, index));
        contentView.show();
    }

    /**
     * Shared by the gender and age pickers: gender text for one, an age in years for the other;
     * each picker sets it when it opens.
     */
    private String selectedValue;

    /**
     * Refreshed each time the age picker opens; the age callbacks compute ages from it.
     */
    private int currentYear;

    /**
     * 展示年龄选择
     */
    private void showAgePicker() {
        // The year is the first four characters of today's date.
        String today = DateUtils.format2(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        currentYear = Integer.parseInt(today.substring(0, 4));
        List<String> minuteList = new ArrayList<>();
        // Years from currentYear - 99 up to currentYear - 18, oldest first: 82 entries.
        for (int i = currentYear - 99; i < currentYear - 17; i++) {
            minuteList.add(i + "");
        }

        // Default age in case the user confirms without turning the wheel; the loops below set
        // birthYear only from a stored birthday.
        selectedValue = currentYear - Integer.parseInt(minuteList.get(0)) + "";
        Dialog contentView = DialogUtils.createCenterDialog(activity);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("出生年份");

        WheelView wheelView = contentView.findViewById(R.id.wheelview);
        wheelView.setTextColorCenter(getColor(R.color.white_color));
        wheelView.setTextColorOut(getColor(R.color.textColorSubListItem));

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onAgeConfirmClicked(minuteList, wheelView, contentView, v));
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(1.8f);
        wheelView.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(minuteList));

        // On first opening, the wheel starts at the stored birth year; later openings restore
        // wheelIndex.
        if (wheelIndex == -1) {
            if (StringHelper.isValidString(birthday)) {
                for (int i = 0; i < minuteList.size(); i++) {
                    String s1 = minuteList.get(i);
                    // A year-only birthday is compared as it stands, a full date by its year; a
                    // match also sets birthYear, even if the dialog is then dismissed without
                    // confirming.
                    if (s1.equals("" + (birthday.length() > 4 ? DateUtils.getYear(birthday) : birthday) + "")) {
                        wheelView.setCurrentItem(i);
                        birthYear = minuteList.get(i);
                    }

                }
            } else {
                // Without a birthday the wheel starts 20 years back, at index 79; birthYear is not
                // set here.
                for (int i = 0; i < minuteList.size(); i++) {
                    String s1 = minuteList.get(i);
                    if (s1.equals("" + (currentYear - 20))) {
                        wheelView.setCurrentItem(i);
                    }

                }
            }
        } else {
            wheelView.setCurrentItem(wheelIndex);
        }


        wheelView.setOnItemSelectedListener(index -> onAgeWheelSelected(minuteList, index));
        contentView.show();
    }

    /**
     * 展示城市选择
     */
    private void showCityPicker() {
        // With empty lists it only reloads and returns, so the picker opens on the next tap.
        if (CollectionUtils.isEmpty(provinceNames) || CollectionUtils.isEmpty(cityNames)) {
            loadCityData();
            return;
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder mBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, this::onCitySelected)
                .setTitleText("选择城市")
                .setCancelText(" ")
                .setTitleBgColor(R.color.windowBackgroundColor)
                .setBgColor(R.color.windowBackgroundColor)
                .setTitleColor(getColor(R.color.white_color))
                .setTextColorCenter(getColor(R.color.white_color))
                .setTextColorOut(getColor(R.color.white_color))
                .setSubmitText("完成")
                .setSubmitColor(getColor(R.color.white_color))
                .setDecorView(container);
        //选项选择器
        com.bigkoo.pickerview.view.OptionsPickerView<String> pvOptions = mBuilder.build();
        // Two linked columns, provinces and their cities; the third column is null.
        pvOptions.setPicker(provinceNames, cityNames, null);
        pvOptions.show();
    }

    /**
     * 展示出生日期选择
     * slectdate: 选中年月，格式yyyy-MM-dd
     */
    private void showBirthdayPicker(String slectdate) {
        /*获取当前日期*/
        String currentDate = getToday();

        Calendar selectedDate = Calendar.getInstance();
        // Anything shorter than "yyyy-MM-dd", including a year-only birthday, starts the picker at
        // today.
        if (!StringHelper.isValidString(slectdate) || slectdate.length() < 10) {
            slectdate = currentDate;
        }
        // Calendar months are zero-based, hence the - 1.
        selectedDate.set(DateUtils.getYear(slectdate), DateUtils.getMonth(slectdate) - 1, DateUtils.getDayOfMonth(slectdate));

        /*设置可选年月日*/
        Calendar startDate = Calendar.getInstance();
        // Selectable range runs from 1 January, 99 years back, to 1 January of next year.
        startDate.set(DateUtils.getYear(currentDate) - 99, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getYear(currentDate) + 1, 0, 1);

        // The setType flags are year, month, day, hour, minute, second, so only month and day
        // wheels show; onBirthdaySelected ignores the year of the picked date.
        TimePickerView pvTime = new TimePickerBuilder(activity, this::onBirthdaySelected)
                .setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("", "", "", null, null, null)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.white_color))
                .setTextColorOut(ContextCompat.getColor(this, R.color.textColorSubListItem))
                .setSubmitColor(ContextCompat.getColor(this, R.color.white_color))
                .setCancelColor(ContextCompat.getColor(this, R.color.textColorSubListItem))
                .setTitleBgColor(R.color.windowBackgroundColor)
                .setBgColor(R.color.windowBackgroundColor)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.8f)
                .setTitleSize(18)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setDecorView(container)
                .build();
        //自定义标题颜色
        TextView tvTitle = (TextView) pvTime.findViewById(R.id.tvTitle);
        tvTitle.setText("选择生日");
        tvTitle.setTextColor(getColor(R.color.white_color));
        // The cancel button is made fully transparent; setAlpha leaves it in the layout.
        pvTime.findViewById(R.id.btnCancel).setAlpha(0);
        Button button = (Button) pvTime.findViewById(R.id.btnSubmit);
        button.setText("完成");
        pvTime.show();


    }

    private ViewGroup container;

    /*用于选择性别的滚轮选择器事件监听*/
    private void onSexWheelSelected(List<String> slectOption, int index) {
        selectedValue = slectOption.get(index);
    }

    /*用于选择年龄的滚轮选择器事件监听*/
    private void onAgeWheelSelected(List<String> minuteList, int i) {
        birthYear = minuteList.get(i);
        // Moving the wheel sets age = currentYear - year - 1, e.g. a year 30 back gives 29, and
        // updates the row before confirm.
        selectedValue = currentYear - Integer.parseInt(minuteList.get(i)) - 1 + "";

        ageItem.setSubText(selectedValue + "岁");
        wheelIndex = i;
    }

    /*修改年龄确认按钮事件*/
    private void onAgeConfirmClicked(List<String> minuteList, WheelView wheelView, Dialog contentView, View v) {
        // When the wheel was never moved, confirming takes the stored birth year, or the year
        // 20 years back if there is no birthday.
        if (wheelIndex == -1) {
            // The stored year must be in the list to match; if it is not, nothing changes here and
            // the row shows whatever selectedValue already holds.
            if (StringHelper.isValidString(birthday)) {
                for (int i = 0; i < minuteList.size(); i++) {
                    String s1 = minuteList.get(i);
                    if (s1.equals("" + DateUtils.getYear(birthday))) {
                        wheelView.setCurrentItem(i);
                        birthYear = minuteList.get(i);
                        // Here age = currentYear - year without the - 1, e.g. a year 30 back gives
                        // 30.
                        selectedValue = currentYear - Integer.parseInt(minuteList.get(i)) + "";
                        ageItem.setSubText(selectedValue + "岁");
                        wheelIndex = i;
                    }

                }
            } else {
                // The year 20 back is index 79 of the 82 entries.
                int defaultIndex = minuteList.indexOf("" + (currentYear - 20));
                wheelView.setCurrentItem(defaultIndex);
                birthYear = minuteList.get(defaultIndex);
                selectedValue = currentYear - Integer.parseInt(minuteList.get(defaultIndex)) + "";
                ageItem.setSubText(selectedValue + "岁");

                wheelIndex = defaultIndex;
            }
        } else {
            // Reuses the remembered index with the - 1 age rule.
            wheelView.setCurrentItem(wheelIndex);
            birthYear = minuteList.get(wheelIndex);
            selectedValue = currentYear - Integer.parseInt(minuteList.get(wheelIndex)) - 1 + "";
            ageItem.setSubText(selectedValue + "岁");
        }

        ageItem.setSubText(selectedValue + "岁");
        modified = true;
        contentView.dismiss();
    }


    /*修改性别的确认按钮事件*/
    private void onSexConfirmClicked(TelrorenSettingsListItem view, Dialog contentView, View v) {
        // Only the row text changes; onSaveClick derives the gender code from it.
        view.setSubText(selectedValue);
        contentView.dismiss();
    }

    /*生日选择器的选择事件*/
    private void onBirthdaySelected(Date date, View v) {
        // Only month and day are taken from the picked date; birthYear keeps the age picker's
        // year.
        birthdayText = DateUtils.format2(date, "yyyy-MM-dd");
        int month = DateUtils.getMonth(birthdayText);
        int day = DateUtils.getDayOfMonth(birthdayText);
        monthDay = month < 10 ? "-0" : "-";
        // E.g. month 3, day 7: "-0", then "3" + "-0" + "7", giving "-03-07".
        monthDay += (month + (day >= 10 ? "-" : "-0") + "" + day);
        constellationItem.setSubText(DateUtils.getConstellation(month, day));
        modified = true;
        // Stored as a full date, so reopening the birthday picker starts at this date.
        birthday = birthdayText;
        constellation = constellationItem.getSubText();
    }

    /*获取当前时间，格式为yyyy-MM-dd */
    private String getToday() {
        return DateUtils.format2(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
    }

    /*城市选择器选择事件*/
    private void onCitySelected(int i, int i1, int i2, View v) {
        // i is the province index and i1 the city index within it; the third index is unused.
        province = provinceNames.get(i);
        cityName = cityNames.get(i).get(i1);
        cityItem.setSubText(province + "·" + cityName);
        modified = true;
    }

    /*修改头像*/
    private void onAvatarClick(View view) {

        if (isPolicyBlocked()) return;

        showAvatarPicker();

    }

    /*修改头像选择器*/
    private void showAvatarPicker() {
        Dialog picker = DialogUtils.createBottomDialog(activity);
        // The delete option is hidden, so only camera and album remain.
        picker.findViewById(R.id.ll_delete).setVisibility(View.GONE);
        picker.findViewById(R.id.ll_camera).setOnClickListener(v -> onCameraOptionClicked(picker, v));
        picker.findViewById(R.id.ll_photo).setOnClickListener(v -> onPhotoOptionClicked(picker, v));
    }

    /*打开相机*/
    private void onCameraOptionClicked(Dialog picker, View v) {
        picker.dismiss();
        openCamera();
    }

    /*打开相册*/
    private void onPhotoOptionClicked(Dialog picker, View v) {
        picker.dismiss();
        // Picks one image and uploads the first URI; a non-empty URL updates the preview,
        // selectedAvatar and modified, and reaches the server only on save.
        PhotoPicker.pick(EditPersonInfoActivity.this, 1, new Consumer<List<Uri>>() {
            @Override
            public void accept(List<Uri> uris) {
                ImageUtils.uploadImageNoError(uris.get(0), activity, new Consumer<String>() {
                    @Override
                    public void accept(String imageUrl) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            modified = true;
                            ImageLoader.loadImage(activity, imageUrl, avatarImage);
                            selectedAvatar = imageUrl;
                        }
                    }
                });
            }
        });
    }

    /**
     * 调用相机拍照，并上传
     */
    private void openCamera() {
        // The camera path uses the same upload and the same non-empty URL handling as the album
        // path.
        PhotoPicker.pickSingle(EditPersonInfoActivity.this, new Consumer<Uri>() {
            @Override
            public void accept(Uri uri) {
                ImageUtils.uploadImageNoError(uri, activity, new Consumer<String>() {
                    @Override
                    public void accept(String imageUrl) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            modified = true;
                            ImageLoader.loadImage(activity, imageUrl, avatarImage);
                            selectedAvatar = imageUrl;
                        }
                    }
                });
            }

        });
    }

    private boolean isPolicyBlocked() {
        // True means editing is blocked under the "userInfoEdit" key, and each caller then returns
        // without acting.
        return ServiceCenter.getService(IDynamicConfigService.class).isInActiveByPolicyWithToast("userInfoEdit");
    }
}
