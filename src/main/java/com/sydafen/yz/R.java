package com.sydafen.yz;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int dialog_enter = 2130837532;

    public static int dialog_exit = 2130837533;

    public static int slide_in_left = 2130837544;

    public static int slide_in_right = 2130837545;

    public static int slide_out_left = 2130837546;

    public static int slide_out_right = 2130837547;

    private anim() {
    }
  }

  public static final class attr {
    public static int TopBarBackColor = 2130903040;

    public static int TopBarThemeColor = 2130903041;

    public static int TopBarTitle = 2130903042;

    public static int TopBarTitleColor = 2130903043;

    public static int agv_avatarSize = 2130903081;

    public static int agv_borderColor = 2130903082;

    public static int agv_borderWidth = 2130903083;

    public static int agv_overlapRatio = 2130903084;

    public static int cTitle = 2130903196;

    public static int civ_border_color = 2130903241;

    public static int civ_border_overlay = 2130903242;

    public static int civ_border_width = 2130903243;

    public static int civ_circle_background_color = 2130903244;

    public static int clc_level = 2130903245;

    public static int clc_max_progress = 2130903246;

    public static int clc_progress = 2130903247;

    public static int clc_score = 2130903248;

    public static int clc_title = 2130903249;

    public static int columnNumber = 2130903293;

    public static int hasStar = 2130903492;

    public static int isSelect = 2130903532;

    public static int mError = 2130903669;

    public static int mHint = 2130903670;

    public static int mInputType = 2130903671;

    public static int mMaxLength = 2130903672;

    public static int mMaxLines = 2130903673;

    public static int mMinHeight = 2130903674;

    public static int mTitle = 2130903675;

    public static int maxHeight = 2130903708;

    public static int menuIcon = 2130903718;

    public static int menuText = 2130903719;

    public static int next_score = 2130903772;

    public static int sMaxCount = 2130903856;

    public static int sTitle = 2130903857;

    public static int showArrow = 2130903879;

    public static int showIcon = 2130903886;

    public static int textSize = 2130904060;

    public static int vt_columnSpacing = 2130904167;

    public static int vt_lineSpacing = 2130904168;

    public static int vt_text = 2130904169;

    public static int vt_textColor = 2130904170;

    public static int vt_textSize = 2130904171;

    private attr() {
    }
  }

  public static final class color {
    public static int bkg_1 = 2131034155;

    public static int black = 2131034156;

    public static int black_text = 2131034157;

    public static int colorAccent = 2131034173;

    public static int colorPrimary = 2131034174;

    public static int colorPrimaryDark = 2131034175;

    public static int color_053f3f = 2131034176;

    public static int color_15391B = 2131034177;

    public static int color_245858 = 2131034178;

    public static int color_258F9E = 2131034179;

    public static int color_33FFFFFF = 2131034180;

    public static int color_3BDDEACC = 2131034181;

    public static int color_415F19 = 2131034182;

    public static int color_417662 = 2131034183;

    public static int color_52FFFFFF = 2131034184;

    public static int color_5692D1 = 2131034185;

    public static int color_5F3F12 = 2131034186;

    public static int color_66000000 = 2131034187;

    public static int color_99245858 = 2131034188;

    public static int color_99B37B = 2131034189;

    public static int color_C6D9AE = 2131034190;

    public static int color_CC245858 = 2131034191;

    public static int color_DBE9CA = 2131034192;

    public static int color_DDEACC = 2131034193;

    public static int color_EBEFE4 = 2131034194;

    public static int color_F3F8EE = 2131034195;

    public static int color_white = 2131034196;

    public static int colorbg = 2131034197;

    public static int gray_7e = 2131034253;

    public static int gray_a2 = 2131034254;

    public static int heicolor = 2131034255;

    public static int purple_200 = 2131034364;

    public static int purple_500 = 2131034365;

    public static int purple_700 = 2131034366;

    public static int tab_bg = 2131034380;

    public static int tab_home = 2131034381;

    public static int tab_text = 2131034382;

    public static int tab_text_indicator = 2131034383;

    public static int tab_text_selected = 2131034384;

    public static int teal_200 = 2131034385;

    public static int teal_700 = 2131034386;

    public static int transparent = 2131034403;

    public static int txt_blue = 2131034405;

    public static int txt_error = 2131034406;

    public static int txt_level_1 = 2131034407;

    public static int value_333333 = 2131034408;

    public static int value_e0e0e0 = 2131034409;

    public static int white = 2131034461;

    private color() {
    }
  }

  public static final class drawable {
    public static int badge_bg = 2131165272;

    public static int base_bg_r99_white = 2131165273;

    public static int bg_12_ffffff52 = 2131165274;

    public static int bg_24_ebefe4_top = 2131165275;

    public static int bg_24_fff_top = 2131165276;

    public static int bg_32_call_phone_dialog = 2131165277;

    public static int bg_4_245858 = 2131165278;

    public static int bg_4_dbe9ca = 2131165279;

    public static int bg_4_f3f8ee = 2131165280;

    public static int bg_4_f3f8ee_select = 2131165281;

    public static int bg_4_ffc778 = 2131165282;

    public static int bg_6_fff = 2131165283;

    public static int bg_8_bf0 = 2131165284;

    public static int bg_8_f2f8e8 = 2131165285;

    public static int bg_8_fff = 2131165286;

    public static int bg_99_245858 = 2131165287;

    public static int bg_99_245858_stroke = 2131165288;

    public static int bg_99_4d000000 = 2131165289;

    public static int bg_99_c33a1833 = 2131165290;

    public static int bg_99_ebf0e3 = 2131165291;

    public static int bg_99_ffc778 = 2131165292;

    public static int bg_99_myself = 2131165293;

    public static int bg_actor_alias = 2131165294;

    public static int bg_actor_detail = 2131165295;

    public static int bg_actor_tag = 2131165296;

    public static int bg_calendar_available_circle = 2131165297;

    public static int bg_calendar_available_left = 2131165298;

    public static int bg_calendar_available_middle = 2131165299;

    public static int bg_calendar_available_right = 2131165300;

    public static int bg_calendar_booked_circle = 2131165301;

    public static int bg_calendar_booked_left = 2131165302;

    public static int bg_calendar_booked_middle = 2131165303;

    public static int bg_calendar_booked_right = 2131165304;

    public static int bg_collector_card_progress = 2131165305;

    public static int bg_dialog_hot = 2131165307;

    public static int bg_gift_dialog_top_round = 2131165309;

    public static int bg_gift_send = 2131165310;

    public static int bg_gift_top = 2131165311;

    public static int bg_home_rule = 2131165312;

    public static int bg_item_selected_hero_dialog = 2131165313;

    public static int bg_item_train_title = 2131165314;

    public static int bg_personal_profile = 2131165316;

    public static int bg_personal_select = 2131165317;

    public static int bg_pop_menu = 2131165318;

    public static int bg_quantity_selector = 2131165319;

    public static int bg_rank_address = 2131165320;

    public static int bg_rank_address_1 = 2131165321;

    public static int bg_red_point = 2131165322;

    public static int bg_select_hero = 2131165327;

    public static int bg_shad_actor = 2131165331;

    public static int bg_shad_actor_bot = 2131165332;

    public static int bg_splash = 2131165333;

    public static int bg_user_tag = 2131165335;

    public static int cursor_color = 2131165344;

    public static int dialog_sy = 2131165350;

    public static int enable_code = 2131165351;

    public static int ic_error = 2131165371;

    public static int ic_launcher_background = 2131165375;

    public static int ic_launcher_foreground = 2131165376;

    public static int ic_login_checked = 2131165377;

    public static int ic_login_uncheck = 2131165378;

    public static int ic_placeholder = 2131165385;

    public static int indicator_circle = 2131165400;

    public static int indicator_diamond = 2131165401;

    public static int select_pay = 2131165437;

    public static int select_tab = 2131165438;

    public static int selector_gift_count = 2131165439;

    public static int selector_gift_indicator = 2131165440;

    public static int selector_login_check = 2131165441;

    public static int selector_logout_check = 2131165442;

    public static int switch_thumb_selector = 2131165444;

    private drawable() {
    }
  }

  public static final class font {
    public static int fz_extrabold = 2131230720;

    private font() {
    }
  }

  public static final class id {
    public static int actor_gift_card = 2131296349;

    public static int appbar = 2131296359;

    public static int avatarContainer = 2131296368;

    public static int avatar_rank = 2131296369;

    public static int avatar_rank1 = 2131296370;

    public static int avatar_rank2 = 2131296371;

    public static int avatar_rank3 = 2131296372;

    public static int badge = 2131296373;

    public static int badge_text = 2131296374;

    public static int banner = 2131296375;

    public static int bgView = 2131296382;

    public static int bg_rank_1 = 2131296383;

    public static int bg_rank_2 = 2131296384;

    public static int bg_rank_3 = 2131296385;

    public static int btnConfirmPay = 2131296391;

    public static int btnLeft = 2131296392;

    public static int btnNavigation = 2131296393;

    public static int btnRight = 2131296394;

    public static int btn_call = 2131296396;

    public static int btn_cancel = 2131296397;

    public static int btn_dev = 2131296398;

    public static int btn_release = 2131296399;

    public static int btn_send = 2131296400;

    public static int calendarView = 2131296404;

    public static int ck_xieyi = 2131296423;

    public static int cl1 = 2131296424;

    public static int cl2 = 2131296425;

    public static int cl3 = 2131296426;

    public static int clHero = 2131296427;

    public static int clPayType = 2131296428;

    public static int clPrice = 2131296429;

    public static int clShop = 2131296430;

    public static int clTime = 2131296431;

    public static int cl_alipay = 2131296432;

    public static int cl_all_num = 2131296433;

    public static int cl_bind = 2131296434;

    public static int cl_bind_phone = 2131296435;

    public static int cl_bind_wx = 2131296436;

    public static int cl_bot = 2131296437;

    public static int cl_content = 2131296438;

    public static int cl_myself = 2131296439;

    public static int cl_name = 2131296440;

    public static int cl_num = 2131296441;

    public static int cl_phone = 2131296442;

    public static int cl_retry = 2131296443;

    public static int cl_sex = 2131296444;

    public static int cl_tab = 2131296445;

    public static int cl_tab_home = 2131296446;

    public static int cl_tab_mine = 2131296447;

    public static int cl_tab_ticket = 2131296448;

    public static int cl_ticket = 2131296449;

    public static int cl_top_menu = 2131296450;

    public static int cl_verified = 2131296451;

    public static int cl_wechat = 2131296452;

    public static int cl_wx = 2131296453;

    public static int constraint = 2131296464;

    public static int etContent = 2131296524;

    public static int etIdCard = 2131296525;

    public static int etName = 2131296526;

    public static int et_content = 2131296527;

    public static int et_name = 2131296529;

    public static int et_num = 2131296530;

    public static int et_phone = 2131296531;

    public static int fl_card_root = 2131296545;

    public static int fl_content = 2131296546;

    public static int fl_ticket = 2131296548;

    public static int giftLayout = 2131296560;

    public static int gift_top = 2131296561;

    public static int group_content = 2131296566;

    public static int group_login = 2131296568;

    public static int item_car = 2131296596;

    public static int item_notice = 2131296597;

    public static int item_phone = 2131296598;

    public static int item_service = 2131296599;

    public static int iv1 = 2131296601;

    public static int ivAlipayCheck = 2131296602;

    public static int ivArrow = 2131296603;

    public static int ivAvatar = 2131296604;

    public static int ivBalanceCheck = 2131296605;

    public static int ivChat = 2131296606;

    public static int ivClose = 2131296607;

    public static int ivDividerLine = 2131296608;

    public static int ivHeroSelectDay = 2131296609;

    public static int ivIcon = 2131296610;

    public static int ivOrderCover = 2131296611;

    public static int ivPhone = 2131296612;

    public static int ivReservedHeroAvatar = 2131296613;

    public static int ivWechatCheck = 2131296614;

    public static int iv_1 = 2131296615;

    public static int iv_2 = 2131296616;

    public static int iv_3 = 2131296617;

    public static int iv_address = 2131296618;

    public static int iv_alipay = 2131296621;

    public static int iv_alipay_select = 2131296622;

    public static int iv_avatar = 2131296623;

    public static int iv_back = 2131296624;

    public static int iv_balance = 2131296625;

    public static int iv_bg = 2131296626;

    public static int iv_cancel_bg = 2131296629;

    public static int iv_check = 2131296630;

    public static int iv_click = 2131296632;

    public static int iv_close = 2131296633;

    public static int iv_confirm = 2131296634;

    public static int iv_gift_icon = 2131296639;

    public static int iv_head = 2131296642;

    public static int iv_head_bg = 2131296643;

    public static int iv_head_bg_2 = 2131296644;

    public static int iv_head_bg_3 = 2131296645;

    public static int iv_home = 2131296646;

    public static int iv_icon = 2131296647;

    public static int iv_image = 2131296648;

    public static int iv_last = 2131296649;

    public static int iv_line = 2131296650;

    public static int iv_mine = 2131296652;

    public static int iv_next = 2131296654;

    public static int iv_ok_bg = 2131296655;

    public static int iv_phone_bg = 2131296658;

    public static int iv_rank_1 = 2131296663;

    public static int iv_rank_2 = 2131296664;

    public static int iv_rank_3 = 2131296665;

    public static int iv_remained_tip = 2131296667;

    public static int iv_retry = 2131296669;

    public static int iv_right = 2131296670;

    public static int iv_select = 2131296673;

    public static int iv_select_confirm = 2131296674;

    public static int iv_sex = 2131296677;

    public static int iv_star = 2131296678;

    public static int iv_target_avatar = 2131296680;

    public static int iv_ticket = 2131296681;

    public static int iv_ticket_bg_bottom = 2131296682;

    public static int iv_tip = 2131296683;

    public static int iv_url = 2131296684;

    public static int iv_user_avatar = 2131296685;

    public static int iv_vip_bg = 2131296686;

    public static int iv_vip_bg_1 = 2131296687;

    public static int iv_vip_bg_2 = 2131296688;

    public static int iv_vip_bg_3 = 2131296689;

    public static int iv_vip_bg_head = 2131296690;

    public static int iv_vip_bg_head_1 = 2131296691;

    public static int iv_vip_bg_head_2 = 2131296692;

    public static int iv_vip_bg_head_3 = 2131296693;

    public static int iv_wechat = 2131296694;

    public static int iv_wechat_select = 2131296695;

    public static int iv_wx_bg = 2131296697;

    public static int layoutRoot = 2131296703;

    public static int layout_calendar = 2131296704;

    public static int layout_train_list = 2131296705;

    public static int lin1 = 2131296708;

    public static int lin2 = 2131296709;

    public static int line = 2131296710;

    public static int line1 = 2131296711;

    public static int llAlipay = 2131296716;

    public static int llBalancePay = 2131296717;

    public static int llBottom = 2131296718;

    public static int llDialog = 2131296719;

    public static int llWechatPay = 2131296720;

    public static int ll_month = 2131296723;

    public static int ll_quantity = 2131296724;

    public static int ll_quantity_btn = 2131296725;

    public static int ll_root = 2131296726;

    public static int ll_week = 2131296728;

    public static int m_about = 2131296737;

    public static int m_contact = 2131296742;

    public static int m_logoff = 2131296743;

    public static int m_order = 2131296744;

    public static int m_privacy = 2131296745;

    public static int m_service = 2131296751;

    public static int m_setting = 2131296752;

    public static int map_fragment = 2131296757;

    public static int parent = 2131296841;

    public static int pb_progress = 2131296848;

    public static int phone_point = 2131296851;

    public static int recyclerTrain = 2131296869;

    public static int recyclerView = 2131296870;

    public static int refresh = 2131296871;

    public static int refreshLayout = 2131296872;

    public static int rl_content = 2131296880;

    public static int ruleImage = 2131296888;

    public static int rvCount = 2131296889;

    public static int rvHero = 2131296890;

    public static int rvHeroList = 2131296891;

    public static int rv_dark = 2131296893;

    public static int rv_gift = 2131296894;

    public static int rv_light = 2131296895;

    public static int rv_list = 2131296896;

    public static int rv_users = 2131296901;

    public static int selectHeroView = 2131296923;

    public static int shopCard = 2131296928;

    public static int stackedAvatarView = 2131296959;

    public static int svg_gift = 2131296972;

    public static int svga_gift = 2131296973;

    public static int switch_effect = 2131296974;

    public static int tabLayout = 2131296975;

    public static int tabLayoutIndicator = 2131296976;

    public static int textToast = 2131297001;

    public static int textView = 2131297003;

    public static int toolbar = 2131297019;

    public static int topBar = 2131297021;

    public static int top_bar = 2131297023;

    public static int trainCalendar = 2131297025;

    public static int tv1 = 2131297034;

    public static int tv1_ = 2131297035;

    public static int tv2 = 2131297036;

    public static int tv3 = 2131297037;

    public static int tv4 = 2131297038;

    public static int tv5 = 2131297039;

    public static int tv6 = 2131297040;

    public static int tv7 = 2131297041;

    public static int tvAddress = 2131297042;

    public static int tvAddressDetail = 2131297043;

    public static int tvAlipay = 2131297044;

    public static int tvBalancePay = 2131297045;

    public static int tvCancelBtn = 2131297046;

    public static int tvContent = 2131297047;

    public static int tvContinuePayBtn = 2131297048;

    public static int tvCount = 2131297049;

    public static int tvCountdown = 2131297050;

    public static int tvDay = 2131297051;

    public static int tvDeleteOrderBtn = 2131297052;

    public static int tvLoginPhone = 2131297053;

    public static int tvOrderInfoTitle = 2131297054;

    public static int tvOrderNo = 2131297055;

    public static int tvOrderNoTitle = 2131297056;

    public static int tvOrderPrice = 2131297057;

    public static int tvOrderShopName = 2131297058;

    public static int tvOrderTime = 2131297059;

    public static int tvOrderTimeTitle = 2131297060;

    public static int tvPaidAmount = 2131297061;

    public static int tvPaidAmountTitle = 2131297062;

    public static int tvPayCountDown = 2131297063;

    public static int tvPayTitle = 2131297064;

    public static int tvPaymentTime = 2131297065;

    public static int tvPaymentTimeTitle = 2131297066;

    public static int tvPhoneNumber = 2131297067;

    public static int tvPhoneNumberTitle = 2131297068;

    public static int tvPrice = 2131297069;

    public static int tvRefundBtn = 2131297070;

    public static int tvReservedHeroName = 2131297071;

    public static int tvReservedHeroTitle = 2131297072;

    public static int tvSelectHero = 2131297073;

    public static int tvShop = 2131297074;

    public static int tvShopName = 2131297075;

    public static int tvSubjectName = 2131297076;

    public static int tvText = 2131297077;

    public static int tvTime = 2131297078;

    public static int tvTitle = 2131297079;

    public static int tvTrainHeroListTitle = 2131297080;

    public static int tvTrainOrderTime = 2131297081;

    public static int tvWechatPay = 2131297082;

    public static int tvWriteOffCodeAction = 2131297083;

    public static int tvWriteOffCodeTitle = 2131297084;

    public static int tvWriteOffMethod = 2131297085;

    public static int tvWriteOffMethodTitle = 2131297086;

    public static int tv_ICP = 2131297087;

    public static int tv_address = 2131297088;

    public static int tv_alias_name = 2131297092;

    public static int tv_alipay = 2131297093;

    public static int tv_all_num = 2131297094;

    public static int tv_avatar_name = 2131297095;

    public static int tv_back = 2131297096;

    public static int tv_balance_name = 2131297097;

    public static int tv_balance_num = 2131297098;

    public static int tv_bind_phone = 2131297099;

    public static int tv_bind_wx = 2131297100;

    public static int tv_buy = 2131297101;

    public static int tv_cancel = 2131297102;

    public static int tv_city = 2131297103;

    public static int tv_city_tips = 2131297104;

    public static int tv_code = 2131297106;

    public static int tv_content = 2131297108;

    public static int tv_current = 2131297109;

    public static int tv_dark = 2131297110;

    public static int tv_diamond_count = 2131297111;

    public static int tv_effect_status = 2131297114;

    public static int tv_exit = 2131297115;

    public static int tv_gift_name = 2131297116;

    public static int tv_gift_num = 2131297117;

    public static int tv_gift_to = 2131297118;

    public static int tv_give = 2131297119;

    public static int tv_hero_name = 2131297120;

    public static int tv_history = 2131297121;

    public static int tv_home = 2131297122;

    public static int tv_hont = 2131297123;

    public static int tv_hot = 2131297124;

    public static int tv_level = 2131297125;

    public static int tv_light_num = 2131297126;

    public static int tv_logout = 2131297127;

    public static int tv_mine = 2131297129;

    public static int tv_money = 2131297130;

    public static int tv_month = 2131297131;

    public static int tv_month_title = 2131297132;

    public static int tv_name = 2131297133;

    public static int tv_name_1 = 2131297134;

    public static int tv_name_alias = 2131297135;

    public static int tv_next = 2131297136;

    public static int tv_next_num = 2131297137;

    public static int tv_notice = 2131297138;

    public static int tv_num = 2131297139;

    public static int tv_num_all = 2131297140;

    public static int tv_num_sy = 2131297141;

    public static int tv_num_tip = 2131297142;

    public static int tv_ok = 2131297144;

    public static int tv_order_info = 2131297145;

    public static int tv_order_price = 2131297146;

    public static int tv_order_status = 2131297147;

    public static int tv_order_time = 2131297148;

    public static int tv_page_num = 2131297150;

    public static int tv_pay = 2131297152;

    public static int tv_pay_amount = 2131297153;

    public static int tv_phone = 2131297155;

    public static int tv_phone_1 = 2131297156;

    public static int tv_phone_tips = 2131297157;

    public static int tv_photo = 2131297158;

    public static int tv_photo_retry = 2131297159;

    public static int tv_position = 2131297160;

    public static int tv_price = 2131297162;

    public static int tv_price_sy = 2131297163;

    public static int tv_quantity = 2131297165;

    public static int tv_rank = 2131297166;

    public static int tv_rank_1_address = 2131297167;

    public static int tv_rank_1_city = 2131297168;

    public static int tv_rank_1_hot = 2131297169;

    public static int tv_rank_1_name = 2131297170;

    public static int tv_rank_1_roles = 2131297171;

    public static int tv_rank_2_address = 2131297172;

    public static int tv_rank_2_city = 2131297173;

    public static int tv_rank_2_hot = 2131297174;

    public static int tv_rank_2_name = 2131297175;

    public static int tv_rank_2_roles = 2131297176;

    public static int tv_rank_3_address = 2131297177;

    public static int tv_rank_3_city = 2131297178;

    public static int tv_rank_3_hot = 2131297179;

    public static int tv_rank_3_name = 2131297180;

    public static int tv_rank_3_roles = 2131297181;

    public static int tv_rank_name = 2131297182;

    public static int tv_rank_num = 2131297183;

    public static int tv_retry = 2131297184;

    public static int tv_right = 2131297185;

    public static int tv_rule = 2131297186;

    public static int tv_rules = 2131297187;

    public static int tv_save = 2131297189;

    public static int tv_score = 2131297190;

    public static int tv_self = 2131297192;

    public static int tv_send = 2131297193;

    public static int tv_sex = 2131297194;

    public static int tv_sex_1 = 2131297195;

    public static int tv_sex_tips = 2131297196;

    public static int tv_status = 2131297197;

    public static int tv_store = 2131297198;

    public static int tv_target_name = 2131297200;

    public static int tv_ticket = 2131297204;

    public static int tv_time = 2131297205;

    public static int tv_tip = 2131297206;

    public static int tv_tips = 2131297207;

    public static int tv_tips1 = 2131297208;

    public static int tv_tips2 = 2131297209;

    public static int tv_tips3 = 2131297210;

    public static int tv_tips5 = 2131297211;

    public static int tv_tips6 = 2131297212;

    public static int tv_title = 2131297213;

    public static int tv_tps1 = 2131297214;

    public static int tv_train_hero_remained = 2131297215;

    public static int tv_train_status = 2131297216;

    public static int tv_train_time = 2131297217;

    public static int tv_train_title_1 = 2131297218;

    public static int tv_train_title_2 = 2131297219;

    public static int tv_user_level = 2131297221;

    public static int tv_user_level_1 = 2131297222;

    public static int tv_user_level_2 = 2131297223;

    public static int tv_user_level_3 = 2131297224;

    public static int tv_user_name = 2131297225;

    public static int tv_value = 2131297226;

    public static int tv_value_sy = 2131297227;

    public static int tv_verified = 2131297228;

    public static int tv_verified_1 = 2131297229;

    public static int tv_verified_go = 2131297230;

    public static int tv_verified_tip = 2131297231;

    public static int tv_vote = 2131297232;

    public static int tv_wechat = 2131297233;

    public static int tv_withdrawn = 2131297234;

    public static int tv_wx = 2131297235;

    public static int tv_wx_1 = 2131297236;

    public static int tv_zuan = 2131297237;

    public static int v_head = 2131297247;

    public static int v_point = 2131297248;

    public static int verifyCodeView = 2131297250;

    public static int view_top = 2131297253;

    public static int vp_actor = 2131297261;

    public static int vp_gifts = 2131297262;

    public static int vp_home = 2131297263;

    public static int vp_order = 2131297264;

    public static int vs_ticket = 2131297265;

    public static int webView = 2131297326;

    public static int wx_point = 2131297332;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_about = 2131492909;

    public static int activity_actor = 2131492910;

    public static int activity_actor_detail = 2131492911;

    public static int activity_bind_phone = 2131492912;

    public static int activity_bind_wx = 2131492913;

    public static int activity_consumption_record = 2131492914;

    public static int activity_edit_personal = 2131492916;

    public static int activity_env_switch = 2131492917;

    public static int activity_login = 2131492918;

    public static int activity_login_code = 2131492919;

    public static int activity_login_phone = 2131492920;

    public static int activity_logout = 2131492921;

    public static int activity_logout_apply = 2131492922;

    public static int activity_logout_error = 2131492923;

    public static int activity_logout_tip = 2131492924;

    public static int activity_main = 2131492925;

    public static int activity_map = 2131492926;

    public static int activity_order = 2131492927;

    public static int activity_personal_profile = 2131492928;

    public static int activity_recharge = 2131492932;

    public static int activity_recharge_order_detail = 2131492933;

    public static int activity_rule = 2131492934;

    public static int activity_setting = 2131492935;

    public static int activity_train_order_detail = 2131492936;

    public static int activity_train_rule = 2131492937;

    public static int activity_verified = 2131492938;

    public static int activiyu_webview = 2131492939;

    public static int base_dialog_loading = 2131492941;

    public static int common_view_custom_top_bar = 2131492944;

    public static int dialog_call_phone = 2131492961;

    public static int dialog_choose = 2131492962;

    public static int dialog_common = 2131492963;

    public static int dialog_common_input = 2131492964;

    public static int dialog_common_vertical = 2131492965;

    public static int dialog_confirm_train_order = 2131492966;

    public static int dialog_gift = 2131492970;

    public static int dialog_give_gift = 2131492971;

    public static int dialog_input = 2131492976;

    public static int dialog_kefu = 2131492977;

    public static int dialog_login = 2131492979;

    public static int dialog_notice = 2131492980;

    public static int dialog_pay = 2131492981;

    public static int dialog_pay_success_train_seat = 2131492982;

    public static int dialog_permission = 2131492983;

    public static int dialog_privacy = 2131492984;

    public static int dialog_recharge = 2131492985;

    public static int dialog_select_player = 2131492986;

    public static int dialog_vote = 2131492987;

    public static int dialog_writeoff_code = 2131492988;

    public static int empty_view = 2131492989;

    public static int fragment_actor_detail = 2131492990;

    public static int fragment_actor_gift = 2131492991;

    public static int fragment_gift_dialog = 2131492992;

    public static int fragment_home = 2131492993;

    public static int fragment_mine = 2131492994;

    public static int fragment_month = 2131492995;

    public static int fragment_month_rank = 2131492996;

    public static int fragment_month_rank_player = 2131492997;

    public static int fragment_order = 2131492998;

    public static int fragment_order_tab = 2131492999;

    public static int fragment_ticket = 2131493002;

    public static int indicator_actor = 2131493006;

    public static int indicator_home = 2131493007;

    public static int indicator_month = 2131493008;

    public static int indicator_order = 2131493009;

    public static int indicator_order_tab = 2131493010;

    public static int item_actor = 2131493011;

    public static int item_actor_dark = 2131493012;

    public static int item_actor_detail = 2131493013;

    public static int item_actor_light = 2131493014;

    public static int item_calendar_day = 2131493016;

    public static int item_choose = 2131493018;

    public static int item_consumption_record = 2131493019;

    public static int item_gift_dialog = 2131493021;

    public static int item_gift_user = 2131493022;

    public static int item_give_gift = 2131493023;

    public static int item_order_tab = 2131493024;

    public static int item_permission_describe = 2131493025;

    public static int item_pop_gift_count = 2131493026;

    public static int item_rank = 2131493032;

    public static int item_rank_player = 2131493033;

    public static int item_rank_top3 = 2131493034;

    public static int item_rank_top3_player = 2131493035;

    public static int item_recharge = 2131493036;

    public static int item_select_hero_dialog = 2131493038;

    public static int item_select_seat_dialog = 2131493039;

    public static int item_train_detail = 2131493041;

    public static int item_train_order_detail_seat = 2131493042;

    public static int item_train_order_tab = 2131493043;

    public static int layout_calendar = 2131493045;

    public static int layout_custom_toast = 2131493046;

    public static int layout_floating_button_with_badge = 2131493047;

    public static int layout_pop_gift_count = 2131493048;

    public static int layout_train_list = 2131493055;

    public static int view_animation = 2131493138;

    public static int view_animation_gift = 2131493139;

    public static int view_collector_level_card = 2131493140;

    public static int view_menu_item = 2131493141;

    public static int view_select_hero = 2131493142;

    public static int view_ticket_top_menu = 2131493143;

    public static int view_train_calendar = 2131493144;

    public static int view_train_seat_pay = 2131493145;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int bg_1 = 2131558400;

    public static int bg_2 = 2131558401;

    public static int bg_3 = 2131558402;

    public static int bg_4 = 2131558403;

    public static int bg_5 = 2131558404;

    public static int bg_actor_detail = 2131558405;

    public static int bg_actor_level_1 = 2131558406;

    public static int bg_actor_level_2 = 2131558407;

    public static int bg_actor_level_3 = 2131558408;

    public static int bg_actor_level_4 = 2131558409;

    public static int bg_actor_level_5 = 2131558410;

    public static int bg_actor_level_6 = 2131558411;

    public static int bg_actor_level_7 = 2131558412;

    public static int bg_actor_level_8 = 2131558413;

    public static int bg_btn_1 = 2131558414;

    public static int bg_btn_2 = 2131558415;

    public static int bg_consumption = 2131558416;

    public static int bg_edit_head = 2131558417;

    public static int bg_gift_select = 2131558418;

    public static int bg_gift_send = 2131558419;

    public static int bg_gift_unselect = 2131558420;

    public static int bg_give_gift = 2131558421;

    public static int bg_ind_month = 2131558422;

    public static int bg_kefu = 2131558423;

    public static int bg_line_left = 2131558424;

    public static int bg_line_right = 2131558425;

    public static int bg_mine_balance = 2131558426;

    public static int bg_personal_profile = 2131558427;

    public static int bg_rank = 2131558428;

    public static int bg_rank_myself = 2131558429;

    public static int bg_recharge = 2131558430;

    public static int bg_recharge_1 = 2131558431;

    public static int bg_recharge_2 = 2131558432;

    public static int bg_tab = 2131558433;

    public static int bg_ticket_bottom = 2131558434;

    public static int bg_ticket_car_status = 2131558435;

    public static int bg_ticket_notice = 2131558436;

    public static int bg_ticket_select_player = 2131558437;

    public static int bg_ticket_select_player_info = 2131558438;

    public static int bg_ticket_top = 2131558439;

    public static int bg_ticket_top_menu = 2131558440;

    public static int bg_train_calendar_remainder_tip = 2131558441;

    public static int bg_write_off = 2131558442;

    public static int bg_zuan_1 = 2131558443;

    public static int bg_zuan_2 = 2131558444;

    public static int bg_zuan_3 = 2131558445;

    public static int btn_send = 2131558446;

    public static int ic_actor_top_1 = 2131558448;

    public static int ic_actor_top_2 = 2131558449;

    public static int ic_actor_top_3 = 2131558450;

    public static int ic_add_head = 2131558451;

    public static int ic_add_photo = 2131558452;

    public static int ic_address = 2131558453;

    public static int ic_alipay = 2131558454;

    public static int ic_back = 2131558455;

    public static int ic_big_zuan = 2131558456;

    public static int ic_bind_phone = 2131558457;

    public static int ic_bind_right = 2131558458;

    public static int ic_boy = 2131558459;

    public static int ic_chat = 2131558460;

    public static int ic_check_circle = 2131558461;

    public static int ic_check_circle_no = 2131558462;

    public static int ic_clicking = 2131558463;

    public static int ic_close = 2131558464;

    public static int ic_confirm_order_train_seat = 2131558465;

    public static int ic_confirm_orderdetail = 2131558466;

    public static int ic_default_head = 2131558468;

    public static int ic_default_pic = 2131558469;

    public static int ic_dialog_close = 2131558471;

    public static int ic_dialog_gift_zuan = 2131558472;

    public static int ic_dialog_hot = 2131558473;

    public static int ic_dialog_select = 2131558474;

    public static int ic_edit_camera = 2131558475;

    public static int ic_edit_right = 2131558476;

    public static int ic_empty = 2131558478;

    public static int ic_gift_down = 2131558479;

    public static int ic_gift_month = 2131558480;

    public static int ic_girl = 2131558481;

    public static int ic_head_1 = 2131558482;

    public static int ic_head_2 = 2131558483;

    public static int ic_home_down = 2131558484;

    public static int ic_home_tip = 2131558485;

    public static int ic_home_vip_head = 2131558486;

    public static int ic_hot = 2131558487;

    public static int ic_item_hero_cselect = 2131558488;

    public static int ic_launcher = 2131558489;

    public static int ic_launcher_round = 2131558490;

    public static int ic_left_line = 2131558491;

    public static int ic_line1 = 2131558492;

    public static int ic_line2 = 2131558493;

    public static int ic_line3 = 2131558494;

    public static int ic_line_actor = 2131558495;

    public static int ic_login_wx = 2131558496;

    public static int ic_logo = 2131558497;

    public static int ic_logout_checked = 2131558498;

    public static int ic_logout_tip = 2131558499;

    public static int ic_money = 2131558501;

    public static int ic_order_detail_vip_1 = 2131558502;

    public static int ic_order_detail_vip_2 = 2131558503;

    public static int ic_order_detail_vip_3 = 2131558504;

    public static int ic_order_detail_vip_4 = 2131558505;

    public static int ic_order_detail_vip_head = 2131558506;

    public static int ic_pay_ali = 2131558507;

    public static int ic_pay_select = 2131558508;

    public static int ic_pay_unselect = 2131558509;

    public static int ic_pay_wallet = 2131558510;

    public static int ic_pay_wechat = 2131558511;

    public static int ic_personal_down = 2131558512;

    public static int ic_personal_tips1 = 2131558513;

    public static int ic_personal_wx = 2131558514;

    public static int ic_phone = 2131558515;

    public static int ic_privacy_line = 2131558516;

    public static int ic_rank_1 = 2131558517;

    public static int ic_rank_2 = 2131558518;

    public static int ic_rank_3 = 2131558519;

    public static int ic_recharge_1 = 2131558520;

    public static int ic_recharge_2 = 2131558521;

    public static int ic_recharge_3 = 2131558522;

    public static int ic_recharge_4 = 2131558523;

    public static int ic_recharge_5 = 2131558524;

    public static int ic_recharge_6 = 2131558525;

    public static int ic_recharge_7 = 2131558526;

    public static int ic_recharge_down = 2131558527;

    public static int ic_recharge_right = 2131558528;

    public static int ic_retry = 2131558529;

    public static int ic_right = 2131558530;

    public static int ic_right_line = 2131558531;

    public static int ic_right_verified = 2131558532;

    public static int ic_select_hero_dialog = 2131558534;

    public static int ic_service = 2131558535;

    public static int ic_setting = 2131558536;

    public static int ic_setting_about = 2131558537;

    public static int ic_setting_logoff = 2131558538;

    public static int ic_tab_select = 2131558539;

    public static int ic_ticket_add_hero = 2131558540;

    public static int ic_ticket_announcement = 2131558541;

    public static int ic_ticket_chat = 2131558542;

    public static int ic_ticket_goldticket = 2131558543;

    public static int ic_ticket_head = 2131558544;

    public static int ic_ticket_last_month = 2131558545;

    public static int ic_ticket_next_month = 2131558546;

    public static int ic_ticket_phone = 2131558547;

    public static int ic_ticket_rules = 2131558548;

    public static int ic_ticket_select_player_confirm = 2131558549;

    public static int ic_ticket_star = 2131558550;

    public static int ic_ticket_star_yellow = 2131558551;

    public static int ic_train_calendar_star = 2131558552;

    public static int ic_wait_orderdetail = 2131558553;

    public static int ic_wechat_pay = 2131558554;

    public static int ic_wx = 2131558555;

    public static int ic_zuan = 2131558556;

    public static int icon_setting_about = 2131558557;

    public static int icon_setting_logoff = 2131558558;

    public static int icon_star_chat_history_date = 2131558559;

    public static int indicator_home = 2131558560;

    public static int indicator_month = 2131558561;

    public static int indicator_order = 2131558562;

    public static int item_bg_actor = 2131558563;

    public static int item_ic_actor = 2131558564;

    public static int item_train_bg_head = 2131558565;

    public static int line_ic_gift = 2131558566;

    public static int mine_order = 2131558567;

    public static int mine_setting = 2131558568;

    public static int splash_logo = 2131558569;

    public static int switch_thumb_off = 2131558570;

    public static int switch_thumb_on = 2131558571;

    public static int tab_home = 2131558572;

    public static int tab_home_select = 2131558573;

    public static int tab_mine = 2131558574;

    public static int tab_mine_select = 2131558575;

    public static int tab_ticket = 2131558576;

    public static int tab_ticket_select = 2131558577;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 2131820553;

    public static int AppTheme_AppBarOverlay = 2131820554;

    public static int AppTheme_NoActionBar = 2131820555;

    public static int AppTheme_PopupOverlay = 2131820556;

    public static int BaseDialogStyle = 2131820777;

    public static int BottomDialog = 2131820778;

    public static int CommonShowDialog = 2131820782;

    public static int CommonShowDialogBottom = 2131820783;

    public static int LoadingDialogStyle = 2131820792;

    public static int ShapeAppearance_App_Rounded4dp = 2131820834;

    public static int TabLayoutStyle = 2131820857;

    public static int TabTextAppearence = 2131820858;

    public static int Theme_App_Splash = 2131820959;

    public static int Theme_Yz = 2131821037;

    public static int Translucent_NoTitle = 2131821087;

    public static int WXEntryTransparentTheme = 2131821088;

    public static int customer_camera = 2131821297;

    public static int dialog_style = 2131821298;

    public static int dialog_style_dim_3 = 2131821299;

    public static int liveTheme = 2131821300;

    public static int myDialog = 2131821301;

    public static int s_false = 2131821304;

    public static int s_true = 2131821305;

    public static int switch_text_style = 2131821306;

    public static int switch_text_style2 = 2131821307;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] AvatarGroupView = new int[] {
      2130903081,
      2130903082,
      2130903083,
      2130903084
    };

    public static int AvatarGroupView_agv_avatarSize = 0;

    public static int AvatarGroupView_agv_borderColor = 1;

    public static int AvatarGroupView_agv_borderWidth = 2;

    public static int AvatarGroupView_agv_overlapRatio = 3;

    public static int[] CircleImageView = new int[] {
      2130903241,
      2130903242,
      2130903243,
      2130903244
    };

    public static int CircleImageView_civ_border_color = 0;

    public static int CircleImageView_civ_border_overlay = 1;

    public static int CircleImageView_civ_border_width = 2;

    public static int CircleImageView_civ_circle_background_color = 3;

    public static int[] CollectorLevelCardView = new int[] {
      2130903245,
      2130903246,
      2130903247,
      2130903248,
      2130903249,
      2130903772
    };

    public static int CollectorLevelCardView_clc_level = 0;

    public static int CollectorLevelCardView_clc_max_progress = 1;

    public static int CollectorLevelCardView_clc_progress = 2;

    public static int CollectorLevelCardView_clc_score = 3;

    public static int CollectorLevelCardView_clc_title = 4;

    public static int CollectorLevelCardView_next_score = 5;

    public static int[] CustomTopBar = new int[] {
      2130903040,
      2130903041,
      2130903042,
      2130903043
    };

    public static int CustomTopBar_TopBarBackColor = 0;

    public static int CustomTopBar_TopBarThemeColor = 1;

    public static int CustomTopBar_TopBarTitle = 2;

    public static int CustomTopBar_TopBarTitleColor = 3;

    public static int[] MaxHeightRecyclerView = new int[] {
      2130903708
    };

    public static int MaxHeightRecyclerView_maxHeight = 0;

    public static int[] MenuItemView = new int[] {
      2130903718,
      2130903719,
      2130903879,
      2130903886
    };

    public static int MenuItemView_menuIcon = 0;

    public static int MenuItemView_menuText = 1;

    public static int MenuItemView_showArrow = 2;

    public static int MenuItemView_showIcon = 3;

    public static int[] VerticalTextView = new int[] {
      2130904167,
      2130904168,
      2130904169,
      2130904170,
      2130904171
    };

    public static int VerticalTextView_vt_columnSpacing = 0;

    public static int VerticalTextView_vt_lineSpacing = 1;

    public static int VerticalTextView_vt_text = 2;

    public static int VerticalTextView_vt_textColor = 3;

    public static int VerticalTextView_vt_textSize = 4;

    public static int[] checkBox = new int[] {
      2130903196,
      2130903532
    };

    public static int checkBox_cTitle = 0;

    public static int checkBox_isSelect = 1;

    public static int[] selectImage = new int[] {
      2130903293,
      2130903492,
      2130903856,
      2130903857
    };

    public static int selectImage_columnNumber = 0;

    public static int selectImage_hasStar = 1;

    public static int selectImage_sMaxCount = 2;

    public static int selectImage_sTitle = 3;

    public static int[] statusEdit = new int[] {
      2130903669,
      2130903670,
      2130903671,
      2130903672,
      2130903673,
      2130903674,
      2130903675
    };

    public static int statusEdit_mError = 0;

    public static int statusEdit_mHint = 1;

    public static int statusEdit_mInputType = 2;

    public static int statusEdit_mMaxLength = 3;

    public static int statusEdit_mMaxLines = 4;

    public static int statusEdit_mMinHeight = 5;

    public static int statusEdit_mTitle = 6;

    private styleable() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_paths = 2131951618;

    public static int network_security_config = 2131951619;

    private xml() {
    }
  }
}
