/*
 * Shows an image handed over through SharedBitmapHolder and lets the user place one text label on
 * it and style it: font, size, alignment, spacing, text color, a directional shadow, and quotes
 * fetched from a quotes service through a Retrofit client. onCreate binds every view in initIdes,
 * builds the two fade animations, opens the text-entry panel and enqueues the category and
 * language requests. Taps on the tab row go through onClick, which uses manageClick so that only
 * one style panel shows at a time. The shadow buttons add to offsets held in dx and dy, so each
 * tap builds on earlier taps, and page and totalPage decide whether another page of quotes may be
 * requested. Listener and callback objects are created with this activity, and the package-private
 * final methods are the ones they can reach.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesCatModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesData;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesLanguageModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesReqBody;

import java.util.ArrayList;
import java.util.List;

import adapters.BackgroundImageAdapter;
import adapters.FontLanguageStoryAdapter;
import adapters.MixedItemAdapter;
import adapters.QuoteCatAdapter;
import adapters.TitleAdapter;
import touch.TouchListener;
import models.FontItem;
import common.SharedBitmapHolder;
import app.utils.AppHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Acts as the shared click listener for the tab row, the Style and Spacing sub-tabs, the size,
 * alignment and shadow-direction buttons and the quote close icon; Done, Cancel, back, next and
 * the quotes back arrow get their own listener objects instead.
 */
public class AddTextScreen extends AppCompatActivity implements View.OnClickListener {

    LinearLayout llAddTextLayout;
    /**
     * One indicator view per tab; manageClick makes all of them INVISIBLE and then shows only the
     * one for the chosen tab.
     */
    private View shadowBG,vFontInd,vQuotesInd,vStyleInd,vEditTxtInd,vShadowInd,vTxtColorInd;
    ConstraintLayout clMainImage;
    private ImageView ivImage,ivFontIcon,ivQuotesIcon,ivShadowIcon,ivEditTxtIcon,ivColorIcon,ivStyleIcon;
    TextView tvAddTextDone,tvTextFrem,tvCancel;
    private TextView tvFont,tvStyle,tvColor,tvShadow,tvEditTxt,tvQuotes;
    EditText edAddText;
    ImageView ivCloseQuotes;
    TextView tvNoMoreQuotes;
    /**
     * Stays null when SharedBitmapHolder has no bitmap, and onCreate then passes null to the image
     * view.
     */
    private Bitmap comingBitmap;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    private Animation animMoveToTop;
    private Animation animMoveToBotom;
    /**
     * Replaced by a new set on every open or close of either panel, so it only ever holds the fade
     * for the latest transition.
     */
    private AnimationSet animation;
    private RecyclerView rvFontFamily,rvQuotesCat,rvQuotesLang,rcColors,rvShadowColor;
    RecyclerView rvQuotesText;
    private ImageView ivBack,shTop,shRight,shBottom,shLeft,shaNutral;
    private LinearLayout llContFont,llStyleContainer,llSizePlus,llsSpacing,llSizeMinus,llsLeft,llsCenter,
            llsRight,llsStyleContainer,llCOlorContainer,llShadowContainer,llQuotesContainer,llFont,llStyle,llTextColor,
            llShadow,llEditText,llQuotes,llQuotesCatContainer;
    LinearLayout llQuotesTxtContainer,llQuotesCatDContainer;
    private SeekBar seekTextSpacing,seekLineSpacing,seeksOpacity,seeksDarkNess;
    private ArrayList<FontItem> fontFamilyList;
    private BackgroundImageAdapter tatooAdapter;
    private TextView tvTitle,tvNext,tvsStyle,tvsSpacing;
    TextView tvTitleQuotes;
    ImageView ivBackQuotes;
    private View shadowQuotedBg;
    List<QuotesCatModel.Datum> quotedCates;
    List<QuotesLanguageModel.Datum> quotedLanguage;
    /**
     * Vertical shadow offset in pixels; it starts at 2 to match the neutral button and changes by
     * 2 on each top or bottom tap.
     */
    float dy = 2f;
    /**
     * Horizontal shadow offset in pixels; it starts at 0 and changes by 2 on each left or right
     * tap.
     */
    float dx = 0f;
    int shadowColorSelected = Color.BLACK;
    /**
     * Zero here makes the direction buttons fall back to a blur radius of 5.
     */
    float shadowRadius = 0f;
    /**
     * Used as the ratio argument of getColorWithAlpha whenever a shadow is applied from onClick.
     */
    int selectedAlpha = 5;
    String quotesCatId,languageId;
    /**
     * Only rvQuotesText is given this manager, and the same instance is set again by every call to
     * setQuotesDataAdapter.
     */
    LinearLayoutManager quotesLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    QuotesAdapter quotesDataAdapter;
    List<QuotesData.Datum> quotesDataList = new ArrayList<>();
    /**
     * With totalPage starting at 1, callApiForQuotesData refuses page 2 until totalPage is changed
     * to 0 or to 2 or more.
     */
    int page = 1,totalPage = 1,visibleThreshold = 2;
    boolean isLoading =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text_screen);
        // Every view field is looked up here, so nothing below may touch a view before this call.
        initIdes();
        if (SharedBitmapHolder.bitmap != null) {
            comingBitmap = SharedBitmapHolder.bitmap;
        }
        // If no bitmap was shared, null is passed here and the image view shows nothing.
        ivImage.setImageBitmap(comingBitmap);
        // Must run before openAddTextDialog, which adds fadeIn to a set; until this runs, fadeIn
        // is null.
        fadeInFadeoutAnim();
        // The text-entry panel opens straight away at launch, sliding up and fading its shadow in.
        openAddTextDialog();
        clicks();

        // Both quote lookups start at launch, before the user ever opens the quotes panel.
        callQuotesApis("OnCreate");
        fontFamilyList = createFontFamilyList();
        setFontAdapter(fontFamilyList);
        // Added once here; the adapter and data on rvQuotesText are swapped later without
        // re-adding this listener.
        rvQuotesText.addOnScrollListener(new QuotesScrollListener(this));

    }

    /**
     * Requests one page of quotes for a category and language, both given as decimal strings.
     */
    final void callApiForQuotesData(String catId,String languageId,int page){
        // A totalPage of 0 lets any page through; otherwise a page past the last is dropped before
        // the loader shows, e.g. totalPage 3 and page 4 returns here at once.
        if (totalPage != 0 && totalPage < page) {
            return;
        }
        // The loader is shown before the request is built, so a parse failure on the next lines
        // leaves it on screen.
        AppHelper.showLoader(this);
        BagroundImageReqBody body = new BagroundImageReqBody();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, so both ids
        // must be plain digits.
        BagroundImageReqBody.Data data = new BagroundImageReqBody.Data(Integer.parseInt(catId),1,Integer.parseInt(languageId),20, page);
        body.setData(data);
        // The page number travels with the callback so the response can be matched to the page
        // that asked for it.
        api.ApiClient.getRetrofitForQoutes().getQuotesData(body).enqueue(new QuotesPageCallback(this, page));
    }



    // Fetch quote categories and languages
    private void callQuotesApis(String from)
    {
        // One request body is built and shared by both the category and the language request.
        QuotesReqBody body = new QuotesReqBody();
        QuotesReqBody.Data data = new QuotesReqBody.Data(63,1,12,20,1);
        body.setData(data);
        // From here quotedCates is an empty list rather than null, so setAdapterForQuotesCat's
        // null check passes even before any response arrives.
        quotedCates = new ArrayList<>();
        api.ApiClient.getRetrofitForQoutes().getQuotesCategory(body).enqueue(new QuotesCategoryCallback(this));
        // The two requests are enqueued back to back, so their responses may come back in either
        // order.
        api.ApiClient.getRetrofitForQoutes().getQuotesLanguage(body).enqueue(new QuotesLanguageCallback(this));
    }

    private void clicks() {
        // Puts the screen on the Font tab at start: its label and icon are tinted, its indicator
        // shown and its panel opened.
        manageClick(vFontInd, ivFontIcon, tvFont, llContFont);
        // Done and Cancel use their own listener objects and never reach onClick.
        tvAddTextDone.setOnClickListener(new AddTextConfirmClickListener(this));
        tvCancel.setOnClickListener(new AddTextDialogCloseListener(this));
        tvsStyle.setOnClickListener(this);
        tvsSpacing.setOnClickListener(this);
        llSizePlus.setOnClickListener(this);
        llSizeMinus.setOnClickListener(this);
        llsLeft.setOnClickListener(this);
        llsCenter.setOnClickListener(this);
        llsRight.setOnClickListener(this);
        shaNutral.setOnClickListener(this);
        shTop.setOnClickListener(this);
        shRight.setOnClickListener(this);
        shBottom.setOnClickListener(this);
        shLeft.setOnClickListener(this);
        ivCloseQuotes.setOnClickListener(this);
    }

    /**
     * Undoes openQuotedDialog: hides the three lists and the close icon, slides the container down
     * and fades its shadow out.
     */
    final void closeQuotesCatDialog() {
        // The lists are hidden first so they do not show while the container slides away.
        rvQuotesLang.setVisibility(View.GONE);
        rvQuotesCat.setVisibility(View.GONE);
        rvQuotesText.setVisibility(View.GONE);
        ivCloseQuotes.setVisibility(View.GONE);
        animMoveToBotom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_bottom);
        llQuotesCatContainer.startAnimation(animMoveToBotom);
        llQuotesCatContainer.setVisibility(View.GONE);
        // Each open and close starts a new set, so only this fade runs.
        animation = new AnimationSet(true);
        animation.addAnimation(fadeOut);
        shadowQuotedBg.setAnimation(animation);
        shadowQuotedBg.setVisibility(View.GONE);
    }

    /**
     * Builds the font picker's entries; list order is the order on screen, and each label is
     * paired with the font resource written beside it.
     */
    private ArrayList<FontItem> createFontFamilyList() {
        ArrayList<FontItem> fontFamilyList = new ArrayList<>();
        fontFamilyList.add(new FontItem("American Typewriter Condensed", R.font.font_american_typewriter_condensed));
        fontFamilyList.add(new FontItem("Font 3D", R.font.font_three_d));
        fontFamilyList.add(new FontItem("Andersans", R.font.font_andersans));
        fontFamilyList.add(new FontItem("BeachType", R.font.font_beach_type));
        fontFamilyList.add(new FontItem("Silkscreen Regular", R.font.satisfy_regular));
        fontFamilyList.add(new FontItem("Bell Gothic Std Light", R.font.font_bell_gothic_std_light));
        fontFamilyList.add(new FontItem("Desiderata Normal", R.font.font_desiderata_normal));
        fontFamilyList.add(new FontItem("Blanch Condensed", R.font.font_blanch_condensed));
        fontFamilyList.add(new FontItem("Eager Naturalist", R.font.font_eager_naturalist));
        fontFamilyList.add(new FontItem("Brusher Regular", R.font.font_brusher_regular));
        fontFamilyList.add(new FontItem("berkshire Swash Regular", R.font.berkshire_swash_regular));
        fontFamilyList.add(new FontItem("Abril Fatface", R.font.abril_fatface));
        fontFamilyList.add(new FontItem("Amatic SC", R.font.smatic_sc));
        fontFamilyList.add(new FontItem("Amatic", R.font.amatic));
        fontFamilyList.add(new FontItem("American Typewriter Bold", R.font.american_typewriter_condensed_bold));
        fontFamilyList.add(new FontItem("American Typewriter Normal", R.font.american_typewriter_condensed));
        fontFamilyList.add(new FontItem("Baskerville Italic", R.font.baskerville_italic));
        fontFamilyList.add(new FontItem("Bebas Neue Book", R.font.bebas_neue_book));
        fontFamilyList.add(new FontItem("Berlin Sans FB", R.font.berlin_sans_fb));
        fontFamilyList.add(new FontItem("Black Jack", R.font.black_jack));
        fontFamilyList.add(new FontItem("Brush Script MT", R.font.brush_script_mt));
        fontFamilyList.add(new FontItem("Brush StrokeFast", R.font.brush_strokefast));
        fontFamilyList.add(new FontItem("BuffaloStance", R.font.buffalo_stance));
        fontFamilyList.add(new FontItem("BungeeOutline Regular", R.font.bungee_outline_regular));
        fontFamilyList.add(new FontItem("CaflischScriptPro Semibold", R.font.caflisch_scriptpro_semibold));
        fontFamilyList.add(new FontItem("Carbon Bl", R.font.carbon_bi));
        fontFamilyList.add(new FontItem("Century Gothic Bold", R.font.century_gothic_bold));
        fontFamilyList.add(new FontItem("Century Gothic", R.font.century_gothic));
        fontFamilyList.add(new FontItem("CFRebelle Regular", R.font.cfrebelle_regular));
        fontFamilyList.add(new FontItem("Chewy", R.font.chewy));
        fontFamilyList.add(new FontItem("Choco-Cookie", R.font.choco_cookie));
        fontFamilyList.add(new FontItem("Copperplate Gothic Bold", R.font.copperplate_gothic_bold));
        fontFamilyList.add(new FontItem("CreteRound-Italic", R.font.crete_round_italic));
        fontFamilyList.add(new FontItem("CreteRound-Regular", R.font.crete_round_regular));
        fontFamilyList.add(new FontItem("Crushed", R.font.crushed));
        fontFamilyList.add(new FontItem("Curlz MT", R.font.curlz_mt));
        fontFamilyList.add(new FontItem("DancingScript Bold", R.font.dancing_script_bold));
        fontFamilyList.add(new FontItem("Faith And Glory Two", R.font.faith_and_glory_two));
        fontFamilyList.add(new FontItem("Geo Oblique", R.font.geo_oblique));
        fontFamilyList.add(new FontItem("Geo", R.font.geo));
        fontFamilyList.add(new FontItem("GillSans Light Italic", R.font.gill_sans_light_italic));
        fontFamilyList.add(new FontItem("GillSans Light", R.font.gill_sans_light));
        fontFamilyList.add(new FontItem("GlyphaLTStd", R.font.glypha_ltstd));
        fontFamilyList.add(new FontItem("GlyphaLTStd-Bold", R.font.glypha_ltstd_bold));
        fontFamilyList.add(new FontItem("Hagin Caps Medium", R.font.hagin_caps_medium));
        fontFamilyList.add(new FontItem("HAVEANICEDAY BoldBasic", R.font.haveniceday_boldbasic));
        fontFamilyList.add(new FontItem("HVD_Bodedo", R.font.hvs_bodedo));
        fontFamilyList.add(new FontItem("IntroHeadR-Base", R.font.intro_headr_base));
        fontFamilyList.add(new FontItem("JohnDoe-Bold", R.font.john_doe_bold));
        fontFamilyList.add(new FontItem("JulietaEssential", R.font.julieta_essential));
        fontFamilyList.add(new FontItem("Kaushan Script", R.font.kaushan_script));
        fontFamilyList.add(new FontItem("KodchiangUPC Bold Italic", R.font.kodchiangupc_bold_italic));
        fontFamilyList.add(new FontItem("KodchiangUPC Bold", R.font.kodchiangupc_bold));
        fontFamilyList.add(new FontItem("Kristen ITC", R.font.kristen_itc));
        fontFamilyList.add(new FontItem("Langdon", R.font.langdon));
        fontFamilyList.add(new FontItem("League Gothic", R.font.league_gothic));
        fontFamilyList.add(new FontItem("Libre Baskerville Italic", R.font.libre_baskerville_italic));
        fontFamilyList.add(new FontItem("Libre Baskerville", R.font.libre_baskerville));
        fontFamilyList.add(new FontItem("Liquid Crystal", R.font.liquid_crystal));
        fontFamilyList.add(new FontItem("LIQUOR", R.font.liquor));
        fontFamilyList.add(new FontItem("LobsterTwo Bold", R.font.lobster_two_bold));
        fontFamilyList.add(new FontItem("LobsterTwo BoldItalic", R.font.lobster_two_bolditalic));
        fontFamilyList.add(new FontItem("Magenta_BBT", R.font.magenta_bbt));
        fontFamilyList.add(new FontItem("Matura MT Script Capitals", R.font.matura_mt_scrip_capitals));
        fontFamilyList.add(new FontItem("Mexcellent", R.font.mexcellent));
        fontFamilyList.add(new FontItem("MobilesFont", R.font.mobiles_font));
        fontFamilyList.add(new FontItem("Montepetrum", R.font.montepetrum));
        fontFamilyList.add(new FontItem("Nautilus", R.font.nautilus));
        fontFamilyList.add(new FontItem("Nexa Bold", R.font.nexa_bold));
        fontFamilyList.add(new FontItem("Niagara Solid", R.font.niagara_solid));
        fontFamilyList.add(new FontItem("Nickainley Normal", R.font.nickainley_normal));
        fontFamilyList.add(new FontItem("Octin Stencil Rg", R.font.octin_stencil_rg));
        fontFamilyList.add(new FontItem("Ostrich Sans Black", R.font.ostrich_sans_black));
        fontFamilyList.add(new FontItem("Ostrich Sans", R.font.ostrich_sans));
        fontFamilyList.add(new FontItem("Oswald-Bold", R.font.oswald_bold));
        fontFamilyList.add(new FontItem("Overlock SC", R.font.overlock_sc));
        fontFamilyList.add(new FontItem("Permanent Marker", R.font.permanent_marker));
        fontFamilyList.add(new FontItem("Playball", R.font.playball));
        fontFamilyList.add(new FontItem("Poppins-Bold", R.font.poppins_bold));
        fontFamilyList.add(new FontItem("PupcatRg-Regular", R.font.pupcat_rg_regular));
        fontFamilyList.add(new FontItem("Roboto Regular", R.font.roboto_regular));
        fontFamilyList.add(new FontItem("RundschriftPro", R.font.rundschrift_pro));
        fontFamilyList.add(new FontItem("Selfie_Black", R.font.selfie_black));
        fontFamilyList.add(new FontItem("SF_Toontime_Bold", R.font.sf_toontime_bold));
        fontFamilyList.add(new FontItem("Sports World-Regular", R.font.sports_world_regular));
        fontFamilyList.add(new FontItem("Stencil", R.font.stencil));
        fontFamilyList.add(new FontItem("Tempus Sans ITC", R.font.tempus_sans_itc));
        fontFamilyList.add(new FontItem("ThirstyScriptRegular", R.font.thirsty_script_regular));
        fontFamilyList.add(new FontItem("TrajanPro-Regular", R.font.trajan_pro_regular));
        fontFamilyList.add(new FontItem("Satisfy Regular", R.font.satisfy_regular));
        fontFamilyList.add(new FontItem("Robitic Style", R.font.silkscreen_bold));
        fontFamilyList.add(new FontItem("BUBBLE GUMS", R.font.bubble_gum));
        fontFamilyList.add(new FontItem("Drink Fonts", R.font.tolo));

        fontFamilyList.add(new FontItem("Stampy Light", R.font.stampy_light));
        fontFamilyList.add(new FontItem("Double Frame", R.font.ghost_meat));
        fontFamilyList.add(new FontItem("Ghost Fill", R.font.ghostmeat_back));
        fontFamilyList.add(new FontItem("Cherry Cream Soda", R.font.cherry_cream_soda));
        fontFamilyList.add(new FontItem("Bubble Beath", R.font.bubble_beath));

        fontFamilyList.add(new FontItem("Mercy in The Morning", R.font.mercy_in_the_morning));
        fontFamilyList.add(new FontItem("Handsare Holding You", R.font.handsare_holding_you));
        fontFamilyList.add(new FontItem("Font PW 403", R.font.font_pw_403));
        fontFamilyList.add(new FontItem("Think Tank Demo", R.font.think_tank_demo));

        return fontFamilyList;
    }

    /**
     * Marks tv1 as the active sub-tab, in the main color and underlined, and resets tv2 by
     * clearing only its underline.
     */
    private void defaultSet(TextView tv1, TextView tv2) {
        tv1.setTextColor(getResources().getColor(R.color.mainColor));
        tv1.setPaintFlags(tv1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // tv2 is also set back to the grey icon color, so swapping the two arguments swaps both
        // the color and the underline.
        tv2.setTextColor(getResources().getColor(R.color.iconGrey));
        tv2.setPaintFlags(tv2.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    private void fadeInFadeoutAnim() {
        // The fades are created once here; every open and close of both dialogs puts one in a new set.
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Both fades last 500 ms, which is why openAddTextDialog waits 600 ms before running its
        // focus task: the fade has finished by then.
        fadeIn.setDuration(500);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
    }

    /**
     * Scales only the alpha channel of color by ratio and keeps red, green and blue.
     */
    final int getColorWithAlpha(int color, float ratio) {
        // Example: opaque black (alpha 255) with ratio 0.5 gives Math.round(127.5) = 128, so the
        // result is black at alpha 128.
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }

    /**
     * Sets the alpha of color to ratio plus 254, truncated toward zero by the cast.
     */
    private int getTransparentColor(int color, float ratio) {
        // Example: ratio 1 gives 255, ratio 0 gives 254, and ratio 0.6 gives 254.6, cut to 254;
        // ColorUtils.setAlphaComponent throws for any result outside 0 to 255.
        float alphaVal = ratio + 254f;
        return ColorUtils.setAlphaComponent(color, (int) alphaVal);
    }


    /**
     * Closes the text-entry panel: hides the field and both buttons, slides the panel down, fades
     * its shadow out and dismisses the keyboard.
     */
    final void hideAddTextDialog() {
        edAddText.setVisibility(View.GONE);
        tvAddTextDone.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        animMoveToBotom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_bottom);
        llAddTextLayout.startAnimation(animMoveToBotom);
        // The listener is attached after startAnimation, and this still works because the
        // animation only begins on a later frame.
        animMoveToBotom.setAnimationListener(new AddTextHideListener(this));
        animation = new AnimationSet(true);
        animation.addAnimation(fadeOut);
        shadowBG.setAnimation(animation);
        // Unlike closeQuotesCatDialog, this method never sets llAddTextLayout to GONE, so
        // onBackPressed keeps seeing it as VISIBLE until code outside this method hides it.
        shadowBG.setVisibility(View.GONE);
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the text field decides which window the keyboard is taken from; flag
        // 0 hides it with no extra conditions.
        keyboard.hideSoftInputFromWindow(edAddText.getWindowToken(), 0);
    }

    private void initIdes() {
        llAddTextLayout = findViewById(R.id.llAddTextLayout);
        shadowBG = findViewById(R.id.shadowBG);
        // Starts hidden so that openAddTextDialog, called next from onCreate, can slide it in.
        llAddTextLayout.setVisibility(View.GONE);
        edAddText = findViewById(R.id.tvAddText);
        tvCancel = findViewById(R.id.tvCancel);
        tvAddTextDone = findViewById(R.id.tvDone);
        ivImage = findViewById(R.id.ivImage);
        tvTextFrem = findViewById(R.id.tvTextFrem);
        // The label placed on the image gets its touch handling from TouchListener, built with
        // this activity and true.
        tvTextFrem.setOnTouchListener(new TouchListener(this, true));
        llFont = findViewById(R.id.llFont);
        llStyle = findViewById(R.id.llStyle);
        llTextColor = findViewById(R.id.llTextColor);
        llShadow = findViewById(R.id.llShadow);
        llEditText = findViewById(R.id.llEditText);
        llQuotes = findViewById(R.id.llQuotes);
        llFont.setOnClickListener(this);
        llStyle.setOnClickListener(this);
        llTextColor.setOnClickListener(this);
        llShadow.setOnClickListener(this);
        llEditText.setOnClickListener(this);
        llQuotes.setOnClickListener(this);

        vFontInd = findViewById(R.id.vFontInd);
        vQuotesInd = findViewById(R.id.vQuotesInd);
        vStyleInd = findViewById(R.id.vStyleInd);
        vEditTxtInd = findViewById(R.id.vEditTxtInd);
        vShadowInd = findViewById(R.id.vShadowInd);
        vTxtColorInd = findViewById(R.id.vTxtColorInd);

        ivFontIcon = findViewById(R.id.ivFontIcon);
        ivQuotesIcon = findViewById(R.id.ivQuotesIcon);
        ivShadowIcon = findViewById(R.id.ivShadowIcon);
        ivEditTxtIcon = findViewById(R.id.ivEditTxtIcon);
        ivColorIcon = findViewById(R.id.ivColorIcon);
        ivStyleIcon = findViewById(R.id.ivStyleIcon);
        tvFont = findViewById(R.id.tvFont);
        tvStyle = findViewById(R.id.tvStyle);
        tvColor = findViewById(R.id.tvColor);
        tvShadow = findViewById(R.id.tvShadow);
        tvEditTxt = findViewById(R.id.tvEditTxt);
        tvQuotes = findViewById(R.id.tvQuotes);
        llContFont = findViewById(R.id.llContFont);
        rvFontFamily = findViewById(R.id.rvFontFamily);
        llStyleContainer = findViewById(R.id.llStyleContainer);

        tvsStyle = findViewById(R.id.tvsStyle);
        tvsSpacing = findViewById(R.id.tvsSpacing);
        // Style is the active sub-tab at start, matching the Style branch in onClick.
        defaultSet(tvsStyle, tvsSpacing);
        llsStyleContainer = findViewById(R.id.llsStyleContainer);
        llsSpacing = findViewById(R.id.llsSpacing);
        llSizePlus = findViewById(R.id.llSizePlus);
        llSizeMinus = findViewById(R.id.llSizeMinus);
        llsLeft = findViewById(R.id.llsLeft);
        llsCenter = findViewById(R.id.llsCenter);
        llsRight = findViewById(R.id.llsRight);
        seekTextSpacing = findViewById(R.id.seekTextSpacing);
        seekLineSpacing = findViewById(R.id.seekLineSpacing);

        llCOlorContainer = findViewById(R.id.llCOlorContainer);
        rcColors = findViewById(R.id.rcColors);

        llShadowContainer = findViewById(R.id.llShadowContainer);
        seeksDarkNess = findViewById(R.id.seeksDarkNess);
        // The darkness slider starts at 30, but its listener is set only in onClick.
        seeksDarkNess.setProgress(30);
        seeksOpacity = findViewById(R.id.seeksOpacity);
        rvShadowColor = findViewById(R.id.rvShadowColor);
        shaNutral = findViewById(R.id.shaNutral);
        shTop = findViewById(R.id.shTop);
        shRight = findViewById(R.id.shRight);
        shBottom = findViewById(R.id.shBottom);
        shLeft = findViewById(R.id.shLeft);

        // Quotes
        rvQuotesCat = findViewById(R.id.rvQuotesCat);
        ivCloseQuotes = findViewById(R.id.ivCloseQuotes);
        llQuotesCatContainer = findViewById(R.id.llQuotesCatContainer);
        // The quotes panel starts hidden; openQuotedDialog shows it and closeQuotesCatDialog hides
        // it again.
        llQuotesCatContainer.setVisibility(View.GONE);
        shadowQuotedBg = findViewById(R.id.shadowQuotedBg);
        llQuotesContainer = findViewById(R.id.llQuotesContainer);
        tvTitleQuotes = findViewById(R.id.tvTitleQuotes);
        ivBackQuotes = findViewById(R.id.ivBackQuotes);
        // The back arrow starts hidden while the category view is the one showing.
        ivBackQuotes.setVisibility(View.GONE);
        rvQuotesLang = findViewById(R.id.rvQuotesLang);
        rvQuotesText = findViewById(R.id.rvQuotesText);
        llQuotesTxtContainer = findViewById(R.id.llQuotesTxtContainer);
        llQuotesCatDContainer = findViewById(R.id.llQuotesCatDContainer);
        // The category view shows first and the quote text container starts hidden.
        llQuotesTxtContainer.setVisibility(View.GONE);
        llQuotesCatDContainer.setVisibility(View.VISIBLE);
        tvNoMoreQuotes = findViewById(R.id.tvNoMoreQuotes);
        tvNoMoreQuotes.setVisibility(View.GONE);
        // rvQuotesText is set VISIBLE here while its container stays GONE, so it cannot be seen
        // until the container is shown.
        rvQuotesText.setVisibility(View.VISIBLE);
        ivBackQuotes.setOnClickListener(new AddTextQuotesClickListener(this));

        clMainImage = findViewById(R.id.clMainImage);
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.addText));
        // Back and Next get their own listener objects and do not go through onClick.
        ivBack.setOnClickListener(new AddTextBackClickListener(this));
        tvNext.setOnClickListener(new AddTextLoadClickListener(this));
    }

    /**
     * Switches the bottom tabs: greys out every label and icon, hides every indicator and the four
     * style panels, then shows and tints only the chosen view, icon, label and panel.
     */
    private void manageClick(View view, ImageView iv, TextView tv, LinearLayout ll) {
        tvFont.setTextColor(getResources().getColor(R.color.iconGrey));
        tvStyle.setTextColor(getResources().getColor(R.color.iconGrey));
        tvColor.setTextColor(getResources().getColor(R.color.iconGrey));
        tvShadow.setTextColor(getResources().getColor(R.color.iconGrey));
        tvEditTxt.setTextColor(getResources().getColor(R.color.iconGrey));
        tvQuotes.setTextColor(getResources().getColor(R.color.iconGrey));

        ivFontIcon.setColorFilter(ContextCompat.getColor(this, R.color.iconGrey));
        ivQuotesIcon.setColorFilter(ContextCompat.getColor(this, R.color.iconGrey));
        ivShadowIcon.setColorFilter(ContextCompat.getColor(this, R.color.iconGrey));
        ivEditTxtIcon.setColorFilter(ContextCompat.getColor(this, R.color.iconGrey));
        ivColorIcon.setColorFilter(ContextCompat.getColor(this, R.color.iconGrey));
        ivStyleIcon.setColorFilter(ContextCompat.getColor(this, R.color.iconGrey));

        vFontInd.setVisibility(View.INVISIBLE);
        vQuotesInd.setVisibility(View.INVISIBLE);
        vStyleInd.setVisibility(View.INVISIBLE);
        vEditTxtInd.setVisibility(View.INVISIBLE);
        vShadowInd.setVisibility(View.INVISIBLE);
        vTxtColorInd.setVisibility(View.INVISIBLE);

        // Only the font, style, color and shadow panels are hidden here; the quotes panel is shown
        // and hidden by its own open and close methods.
        llContFont.setVisibility(View.GONE);
        llStyleContainer.setVisibility(View.GONE);
        llCOlorContainer.setVisibility(View.GONE);
        llShadowContainer.setVisibility(View.GONE);
        // ll is shown after the four panels are hidden, so passing one of those four still leaves
        // it visible.
        ll.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);

        // The chosen tab is tinted R.color.grey, set apart from the R.color.iconGrey used on the
        // others.
        iv.setColorFilter(ContextCompat.getColor(this, R.color.grey));
        tv.setTextColor(getResources().getColor(R.color.grey));
    }

    /**
     * Shows the text-entry panel: field and buttons first, then the slide-up, then a new fade-in
     * on its shadow.
     */
    private void openAddTextDialog() {
        edAddText.setVisibility(View.VISIBLE);
        tvAddTextDone.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        animMoveToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_top);
        // Here the listener is attached before the animation starts, unlike in hideAddTextDialog.
        animMoveToTop.setAnimationListener(new AddTextShowListener(this));
        llAddTextLayout.startAnimation(animMoveToTop);
        llAddTextLayout.setVisibility(View.VISIBLE);
        animation = new AnimationSet(true);
        animation.addAnimation(fadeIn);
        shadowBG.setAnimation(animation);
        shadowBG.setVisibility(View.VISIBLE);
        Handler mHandler = new Handler();
        // Runs 600 ms later on the thread that called this method, after both the 500 ms fade and
        // the slide have begun.
        mHandler.postDelayed(new AddTextFocusRunnable(this), 600);
    }

    /**
     * Mirror of closeQuotesCatDialog: shows the three lists and the close icon, then slides the
     * container up and fades its shadow in.
     */
    private void openQuotedDialog() {
        ivCloseQuotes.setVisibility(View.VISIBLE);
        rvQuotesCat.setVisibility(View.VISIBLE);
        rvQuotesText.setVisibility(View.VISIBLE);
        rvQuotesLang.setVisibility(View.VISIBLE);
        animMoveToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_top);
        llQuotesCatContainer.startAnimation(animMoveToTop);
        llQuotesCatContainer.setVisibility(View.VISIBLE);
        animation = new AnimationSet(true);
        animation.addAnimation(fadeIn);
        shadowQuotedBg.setAnimation(animation);
        shadowQuotedBg.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a new category grid adapter on each tap of the Quotes tab, from whatever quotedCates
     * holds at that moment.
     */
    private void setAdapterForQuotesCat() {
        Log.e("checkCats", "setAdapterForQuotesCat: Quotes data here : " + quotedCates);
        if (quotedCates != null) {
            rvQuotesCat.setVisibility(View.VISIBLE);
            // These static color resources are set before the adapter is built, so they are
            // already in place when it is created.
            SharedBitmapHolder.mainColorRes = R.color.mainColor;
            SharedBitmapHolder.accentColorRes = R.color.safron;
            QuoteCatAdapter quoteCatAdapter = new QuoteCatAdapter(this, quotedCates, new QuotesCategoryClickListener(this));
            rvQuotesCat.setAdapter(quoteCatAdapter);
            // Categories are laid out three to a row in a vertical grid.
            rvQuotesCat.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        }
    }

    private void setFontAdapter(ArrayList<FontItem> fontArrayList) {
        // The font list is shown as one vertical column, and taps go to a TextFontClickListener
        // built with this activity.
        FontLanguageStoryAdapter adapter = new FontLanguageStoryAdapter(this, fontArrayList, new TextFontClickListener(this), 0);
        rvFontFamily.setAdapter(adapter);
        rvFontFamily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    final void setLanguageAdapter(List<QuotesLanguageModel.Datum> list, String from) {
        // The shared selected position is reset to the first item before the new language list is
        // bound.
        SharedBitmapHolder.selectedPosition = 0;
        // The from value is passed on to the language click listener unchanged.
        TitleAdapter langAdapter = new TitleAdapter(AddTextScreen.this, list, new QuotesLanguageClickListener(AddTextScreen.this, from));
        rvQuotesLang.setAdapter(langAdapter);
        rvQuotesLang.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    final void setQuotesDataAdapter(List<QuotesData.Datum> list) {
        // Each call builds a new adapter around list, replacing the previous one.
        quotesDataAdapter = new QuotesAdapter(this, list, "AddTextQuotes", new AddTextQuotesCategoryListener(this));
        rvQuotesText.setAdapter(quotesDataAdapter);
        // Reuses quotesLM, so this manager must never be given to any RecyclerView other than
        // rvQuotesText.
        rvQuotesText.setLayoutManager(quotesLM);
    }


    @Override
    public void onBackPressed() {
        // Back closes the open layer first: the text panel, then the quotes panel, and only when
        // neither shows, the exit confirmation.
        if (llAddTextLayout.getVisibility() == View.VISIBLE) {
            hideAddTextDialog();
        } else if (llQuotesCatContainer.getVisibility() == View.VISIBLE) {
            closeQuotesCatDialog();
        } else {
            AppHelper.showExitDialog(this, getResources().getString(R.string.exitConfirm),
                    getResources().getString(R.string.discardChnage));
        }
    }

    @Override
    public void onClick(View view) {
        Log.e("checkIdesClick", "onClick: getides : " + view.getId());

        // Each branch tests one view id, so a view with no branch only has the seek-bar listeners
        // below reattached.
        if (view.getId() == R.id.llFont) {
            manageClick(vFontInd, ivFontIcon, tvFont, llContFont);

        } else if (view.getId() == R.id.llStyle) {
            manageClick(vStyleInd, ivStyleIcon, tvStyle, llStyleContainer);

        } else if (view.getId() == R.id.llTextColor) {
            manageClick(vTxtColorInd, ivColorIcon, tvColor, llCOlorContainer);
            // A new palette adapter is built on every tap of the Color tab, laid out in two
            // horizontal rows.
            ArrayList fillColorList = AppHelper.colorPalette();
            MixedItemAdapter paletteAdapter = new MixedItemAdapter(this, fillColorList, "AddText", new AddTextColorClickListener(this), 0);
            rcColors.setAdapter(paletteAdapter);
            rcColors.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));

        } else if (view.getId() == R.id.llShadow) {
            manageClick(vShadowInd, ivShadowIcon, tvShadow, llShadowContainer);
            ArrayList fillColorList = AppHelper.colorPalette();
            // The shadow palette reuses the same color list but goes to a shadow click listener
            // and sits in a single horizontal row.
            MixedItemAdapter paletteAdapter = new MixedItemAdapter(this, fillColorList, "AddText", new AddTextShadowClickListener(this), 0);
            rvShadowColor.setAdapter(paletteAdapter);
            rvShadowColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else if (view.getId() == R.id.llEditText) {
            // The current label text is read before the panel opens, so the field starts out
            // holding it.
            String strTitle = tvTextFrem.getText().toString();
            openAddTextDialog();
            edAddText.setText(strTitle);
            // The Edit Text tab shows llContFont, the font panel, as its panel.
            manageClick(vEditTxtInd, ivEditTxtIcon, tvEditTxt, llContFont);

        } else if (view.getId() == R.id.llQuotes) {
            // The adapter is bound before the panel is shown, so the grid is filled when it slides
            // in.
            setAdapterForQuotesCat();
            openQuotedDialog();
        } else if (view.getId() == R.id.tvsStyle) {
            defaultSet(tvsStyle, tvsSpacing);
            llsStyleContainer.setVisibility(View.VISIBLE);
            llsSpacing.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvsSpacing) {
            // Arguments are swapped from the Style branch so that Spacing becomes the highlighted,
            // underlined sub-tab.
            defaultSet(tvsSpacing, tvsStyle);
            llsStyleContainer.setVisibility(View.GONE);
            llsSpacing.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.llSizePlus) {
            final DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();

            // getTextSize is in pixels; dividing by density and adding 1 gives the new size, which
            // setTextSize reads as sp. Example: 40 px at density 2 gives 21.
            float tv = (tvTextFrem.getTextSize() / metrics.density) + 1;
            if (tv > 0) {
                tvTextFrem.setTextSize(tv);
            }
        } else if (view.getId() == R.id.llSizeMinus) {
            final DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
            // Same conversion minus 1; a result of 0 or less is skipped, so a size of exactly 1
            // after conversion stays unchanged.
            float tv = (tvTextFrem.getTextSize() / metrics.density) - 1;
            if (tv > 0) {
                tvTextFrem.setTextSize(tv);
            }
        } else if (view.getId() == R.id.llsLeft) {
            // setGravity replaces the whole gravity; with no vertical bits given, TextView adds
            // TOP, so any vertical gravity from the layout is dropped.
            tvTextFrem.setGravity(Gravity.LEFT);
        } else if (view.getId() == R.id.llsCenter) {
            tvTextFrem.setGravity(Gravity.CENTER);
        } else if (view.getId() == R.id.llsRight) {
            tvTextFrem.setGravity(Gravity.RIGHT);
        } else if (view.getId() == R.id.ivCloseQuotes) {
            closeQuotesCatDialog();
        } else if (view.getId() == R.id.shaNutral) {
            // Neutral restores the starting offsets, dx 0 and dy 2, the same as the field
            // defaults. Its radius is fixed at 3, whatever shadowRadius holds.
            dx = 0f;
            dy = +2f;
            // selectedAlpha is widened to float and used as the alpha ratio of the chosen shadow
            // color.
            int colToShadow = getColorWithAlpha(shadowColorSelected, selectedAlpha);
            tvTextFrem.setShadowLayer(3f, 0, 2f, colToShadow);
        } else if (view.getId() == R.id.shTop) {
            // Offsets add up over taps: from neutral, two taps on top give dy = 2 - 2 - 2 = -2.
            // Radius is shadowRadius when it is non-zero, else 5.
            dy = dy - 2f;
            int colToShadow = getColorWithAlpha(shadowColorSelected, selectedAlpha);
            if (shadowRadius != 0f) {
                tvTextFrem.setShadowLayer(shadowRadius, dx, dy, colToShadow);
            } else {
                tvTextFrem.setShadowLayer(5f, dx, dy, colToShadow);
            }
        } else if (view.getId() == R.id.shRight) {
            // Each right tap adds 2 to dx: from neutral, three taps give dx = 6 with dy still 2.
            dx = dx + 2f;
            int colToShadow = getColorWithAlpha(shadowColorSelected, selectedAlpha);
            if (shadowRadius != 0f) {
                tvTextFrem.setShadowLayer(shadowRadius, dx, dy, colToShadow);
            } else {
                tvTextFrem.setShadowLayer(5f, dx, dy, colToShadow);
            }
        } else if (view.getId() == R.id.shBottom) {
            // Each bottom tap adds 2 to dy, so one tap from neutral gives dy = 4.
            dy = dy + 2f;
            int colToShadow = getColorWithAlpha(shadowColorSelected, selectedAlpha);
            if (shadowRadius != 0f) {
                tvTextFrem.setShadowLayer(shadowRadius, dx, dy, colToShadow);
            } else {
                tvTextFrem.setShadowLayer(5f, dx, dy, colToShadow);
            }
        } else if (view.getId() == R.id.shLeft) {
            // Each left tap takes 2 from dx, so a left tap undoes one right tap.
            dx = dx - 2f;
            int colToShadow = getColorWithAlpha(shadowColorSelected, selectedAlpha);
            if (shadowRadius != 0f) {
                tvTextFrem.setShadowLayer(shadowRadius, dx, dy, colToShadow);
            } else {
                tvTextFrem.setShadowLayer(5f, dx, dy, colToShadow);
            }
        }


        // The four seek-bar listeners are set only here, so the sliders have no listener from this
        // class until some view routed to onClick is tapped, and each tap swaps in new listener
        // objects.
        seekTextSpacing.setOnSeekBarChangeListener(new TextLetterSpacingListener(this));

        seekLineSpacing.setOnSeekBarChangeListener(new TextLineSpacingListener(this));
        seeksDarkNess.setOnSeekBarChangeListener(new TextShadowSeekListener(this));
        seeksOpacity.setOnSeekBarChangeListener(new TextOpacitySeekListener(this));


    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        // This two-argument overload only passes the call on to super and stores nothing of its
        // own.
        super.onSaveInstanceState(outState, persistentState);
    }
}
