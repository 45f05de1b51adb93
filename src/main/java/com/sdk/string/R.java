package com.sdk.string;

public final class R {
	private R() {
		
	}

	public static final class string
	{
		private string()
		{
		}

		// -------------------------common----------------------------
		public static int cn_mail = 0x7f060061;
		public static int cn_desc_1 = 0x7f060052;
		public static int cn_check_result_title = 0x7f06004f;
		public static int cn_ed_text_error = 0x7f060053;
		public static int cn_check_index = 0x7f06004e;
		public static int cn_btn_cancel = 0x7f06004a;
		public static int cn_ed_text_hint = 0x7f060054;
		public static int cn_btn_check_msg_result = 0x7f06004b;
		public static int cn_txt_result_p = 0x7f06007a;
		public static int cn_check_result_title1 = 0x7f060050;
		public static int cn_look_result_title = 0x7f060060;
		public static int cn_btn_start = 0x7f06004c;
		public static int cn_txt_result_b = 0x7f060078;
		public static int cn_txt_result_e = 0x7f060079;

		// -------------------------checknet----------------------------
		public static int cn_network_title = 0x7f060065;
		public static int cn_network_failed = 0x7f060063;
		public static int cn_no_network_msg = 0x7f060066;
		public static int cn_network_ok = 0x7f060064;

		// -------------------------update----------------------------
		public static int cn_update_failed = 0x7f060086;
		public static int cn_update_desc = 0x7f060083;
		public static int cn_update_desc_mys = 0x7f060084;
		public static int cn_update_error = 0x7f060085;
		public static int cn_update_success = 0x7f060087;
		
		// ---------------- auto update ----------------
		public static int cn_yc_update_autoupdate_failed = 0x7f06008f;
		
		public static int cn_yc_update_button1 = 0x7f060090;
		public static int cn_yc_update_button2 = 0x7f060091;
		
		public static int cn_yc_update_connected_timeout = 0x7f060092;
		
		public static int cn_yc_update_desc = 0x7f060093;
		
		public static int cn_yc_update_download_url_error = 0x7f060094;
		
		public static int cn_yc_update_error_button1 = 0x7f060095;
		public static int cn_yc_update_error_button2 = 0x7f060096;
		
		public static int cn_yc_update_error_desc = 0x7f060097;
		
		public static int cn_yc_update_install_browser = 0x7f060098;
		
		public static int cn_yc_update_opentype = 0x7f060099;
		public static int cn_yc_update_title = 0x7f06009a;
		public static int cn_yc_update_working = 0x7f06009b;
		
		public static int cn_check_result_title_mys = 0x7f060051;
		public static int cn_ed_text_hint_mys = 0x7f060055;
		
		// ----------------twice sure ----------------
		public static int cn_yc_private_policy_twice_sure_title = 0x7f06008e;
		
		public static int cn_yc_private_policy_twice_sure_content = 0x7f06008d;
		
		public static int cn_yc_private_policy_content = 0x7f06008a;
		public static int cn_yc_private_policy_agree = 0x7f060088;
		public static int cn_yc_private_policy_decline = 0x7f06008b;
		public static int cn_yc_private_policy_sure = 0x7f06008c;
		public static int cn_yc_private_policy_cancel = 0x7f060089;
		
		// -------------------------permission----------------------------
		public static int cn_permission_tip_title = 0x7f06006e;
		public static int cn_permission_tip_msg = 0x7f06006b;
		public static int cn_permission_tip_ok = 0x7f06006d;
		public static int cn_permission_guide_agree = 0x7f060067;
		public static int cn_permission_guide_msg_sdcard = 0x7f06006a;
		public static int cn_permission_guide_msg_phone = 0x7f060069;
		public static int cn_permission_guide_exitGame = 0x7f060068;
		public static int cn_permission_wait_msg = 0x7f06006f;
		public static int cn_permission_wait_open = 0x7f060071;
		public static int cn_permission_wait_no = 0x7f060070;
		// 电话权限提示
		public static int cn_permission_tip_msg_with_phone = 0x7f06006c;
		// -------------------------end----------------------------
		
		// -------------------------de----------------------------
		// 德语版本多种语言处理
		public static int de_mail = 0x7f0600d2;
		public static int de_desc_1 = 0x7f0600ce;
		public static int de_check_result_title = 0x7f0600cc;
		public static int de_ed_text_error = 0x7f0600cf;
		public static int de_check_index = 0x7f0600cb;
		public static int de_btn_cancel = 0x7f0600c8;
		public static int de_ed_text_hint = 0x7f0600d0;
		public static int de_btn_check_msg_result = 0x7f0600c9;
		public static int de_txt_result_p = 0x7f0600e3;
		public static int de_check_result_title1 = 0x7f0600cd;
		public static int de_look_result_title = 0x7f0600d1;
		public static int de_btn_start = 0x7f0600ca;
		public static int de_txt_result_b = 0x7f0600e1;
		public static int de_txt_result_e = 0x7f0600e2;
		// -------------------------checknet----------------------------
		// 德语版本多种语言处理
		public static int de_network_title = 0x7f0600d5;

		public static int de_network_failed = 0x7f0600d3;
		public static int de_no_network_msg = 0x7f0600d6;
		public static int de_network_ok = 0x7f0600d4;
		// -------------------------update----------------------------
		// 德语版本多种语言处理
		public static int de_update_failed = 0x7f0600e6;
		public static int de_update_desc = 0x7f0600e4;
		public static int de_update_error = 0x7f0600e5;
		public static int de_update_success = 0x7f0600e7;

		// -------------------------permission----------------------------
		// 德语版本多种语言处理
		public static int de_permission_tip_title = 0x7f0600dd;
		public static int de_permission_tip_msg = 0x7f0600db;
		public static int de_permission_tip_ok = 0x7f0600dc;
		public static int de_permission_guide_agree = 0x7f0600d7;
		public static int de_permission_guide_msg_sdcard = 0x7f0600da;
		public static int de_permission_guide_msg_phone = 0x7f0600d9;
		public static int de_permission_guide_exitGame = 0x7f0600d8;
		public static int de_permission_wait_msg = 0x7f0600de;
		public static int de_permission_wait_open = 0x7f0600e0;
		public static int de_permission_wait_no = 0x7f0600df;

		// ---------------- auto update ----------------
		public static int de_yc_update_autoupdate_failed = 0x7f0600e8;
		
		public static int de_yc_update_button1 = 0x7f0600e9;
		public static int de_yc_update_button2 = 0x7f0600ea;
		
		public static int de_yc_update_connected_timeout = 0x7f0600eb;
		
		public static int de_yc_update_desc = 0x7f0600ec;
		
		public static int de_yc_update_download_url_error = 0x7f0600ed;
		
		public static int de_yc_update_error_button1 = 0x7f0600ee;
		public static int de_yc_update_error_button2 = 0x7f0600ef;
		
		public static int de_yc_update_error_desc = 0x7f0600f0;
		
		public static int de_yc_update_install_browser = 0x7f0600f1;
		
		public static int de_yc_update_opentype = 0x7f0600f2;
		public static int de_yc_update_title = 0x7f0600f3;
		public static int de_yc_update_working = 0x7f0600f4;

		// -------------------------end----------------------------
		
		// -------------------------en----------------------------
		// 英语版本多种语言处理
		public static int en_mail = 0x7f060108;
		public static int en_desc_1 = 0x7f0600fe;
		public static int en_check_result_title = 0x7f0600fc;
		public static int en_ed_text_error = 0x7f0600ff;
		public static int en_check_index = 0x7f0600fb;
		public static int en_btn_cancel = 0x7f0600f7;
		public static int en_ed_text_hint = 0x7f060100;
		public static int en_btn_check_msg_result = 0x7f0600f8;
		public static int en_txt_result_p = 0x7f060120;
		public static int en_check_result_title1 = 0x7f0600fd;
		public static int en_look_result_title = 0x7f060107;
		public static int en_btn_start = 0x7f0600f9;
		public static int en_txt_result_b = 0x7f06011e;
		public static int en_txt_result_e = 0x7f06011f;
		// -------------------------checknet----------------------------
		// 英语版本多种语言处理
		public static int en_network_title = 0x7f06010c;

		public static int en_network_failed = 0x7f06010a;
		public static int en_no_network_msg = 0x7f06010d;
		public static int en_network_ok = 0x7f06010b;
		// -------------------------update----------------------------
		public static int en_update_failed = 0x7f060123;
		public static int en_update_desc = 0x7f060121;
		public static int en_update_error = 0x7f060122;
		public static int en_update_success = 0x7f060124;

		// -------------------------permission----------------------------
		// 英语版本多种语言处理
		public static int en_permission_tip_title = 0x7f060114;
		public static int en_permission_tip_msg = 0x7f060112;
		public static int en_permission_tip_ok = 0x7f060113;
		public static int en_permission_guide_agree = 0x7f06010e;
		public static int en_permission_guide_msg_sdcard = 0x7f060111;
		public static int en_permission_guide_msg_phone = 0x7f060110;
		public static int en_permission_guide_exitGame = 0x7f06010f;
		public static int en_permission_wait_msg = 0x7f060115;
		public static int en_permission_wait_open = 0x7f060117;
		public static int en_permission_wait_no = 0x7f060116;

		// -------------------------end----------------------------
		
		// ----------------twice sure ----------------
		public static int en_yc_private_policy_content = 0x7f060127;
		public static int en_yc_private_policy_agree = 0x7f060125;
		public static int en_yc_private_policy_decline = 0x7f060128;
		public static int en_yc_private_policy_sure = 0x7f060129;
		public static int en_yc_private_policy_cancel = 0x7f060126;
		
		public static int en_yc_private_policy_twice_sure_title = 0x7f06012b;
		
		public static int en_yc_private_policy_twice_sure_content = 0x7f06012a;
		
		public static int en_yc_update_autoupdate_failed = 0x7f06012c;
		
		public static int en_yc_update_button1 = 0x7f06012d;
		public static int en_yc_update_button2 = 0x7f06012e;
		
		public static int en_yc_update_connected_timeout = 0x7f06012f;
		
		public static int en_yc_update_desc = 0x7f060130;
		
		public static int en_yc_update_download_url_error = 0x7f060131;
		
		public static int en_yc_update_error_button1 = 0x7f060132;
		public static int en_yc_update_error_button2 = 0x7f060133;
		
		public static int en_yc_update_error_desc = 0x7f060134;
		
		public static int en_yc_update_install_browser = 0x7f060135;
		
		public static int en_yc_update_opentype = 0x7f060136;
		public static int en_yc_update_title = 0x7f060137;
		public static int en_yc_update_working = 0x7f060138;
		
		// -------------------------fr----------------------------
		// 法语版本多种语言处理
		public static int fr_mail = 0x7f060150;
		public static int fr_desc_1 = 0x7f06014c;
		public static int fr_check_result_title = 0x7f06014a;
		public static int fr_ed_text_error = 0x7f06014d;
		public static int fr_check_index = 0x7f060149;
		public static int fr_btn_cancel = 0x7f060146;
		public static int fr_ed_text_hint = 0x7f06014e;
		public static int fr_btn_check_msg_result = 0x7f060147;
		public static int fr_txt_result_p = 0x7f060161;
		public static int fr_check_result_title1 = 0x7f06014b;
		public static int fr_look_result_title = 0x7f06014f;
		public static int fr_btn_start = 0x7f060148;
		public static int fr_txt_result_b = 0x7f06015f;
		public static int fr_txt_result_e = 0x7f060160;
		// -------------------------update----------------------------
		// 法语版本多种语言处理
		public static int fr_update_failed = 0x7f060164;
		public static int fr_update_desc = 0x7f060162;
		public static int fr_update_error = 0x7f060163;
		public static int fr_update_success = 0x7f060165;
		// -------------------------checknet----------------------------
		// 法语版本多种语言处理
		public static int fr_network_title = 0x7f060153;

		public static int fr_network_failed = 0x7f060151;
		public static int fr_no_network_msg = 0x7f060154;
		public static int fr_network_ok = 0x7f060152;

		// -------------------------permission----------------------------
		// 法语版本多种语言处理
		public static int fr_permission_tip_title = 0x7f06015b;
		public static int fr_permission_tip_msg = 0x7f060159;
		public static int fr_permission_tip_ok = 0x7f06015a;
		public static int fr_permission_guide_agree = 0x7f060155;
		public static int fr_permission_guide_msg_sdcard = 0x7f060158;
		public static int fr_permission_guide_msg_phone = 0x7f060157;
		public static int fr_permission_guide_exitGame = 0x7f060156;
		public static int fr_permission_wait_msg = 0x7f06015c;
		public static int fr_permission_wait_open = 0x7f06015e;
		public static int fr_permission_wait_no = 0x7f06015d;
		
		// ---------------- auto update ----------------
		public static int fr_yc_update_autoupdate_failed = 0x7f060166;
		
		public static int fr_yc_update_button1 = 0x7f060167;
		public static int fr_yc_update_button2 = 0x7f060168;
		
		public static int fr_yc_update_connected_timeout = 0x7f060169;
		
		public static int fr_yc_update_desc = 0x7f06016a;
		
		public static int fr_yc_update_download_url_error = 0x7f06016b;
		
		public static int fr_yc_update_error_button1 = 0x7f06016c;
		public static int fr_yc_update_error_button2 = 0x7f06016d;
		
		public static int fr_yc_update_error_desc = 0x7f06016e;
		
		public static int fr_yc_update_install_browser = 0x7f06016f;
		
		public static int fr_yc_update_opentype = 0x7f060170;
		public static int fr_yc_update_title = 0x7f060171;
		public static int fr_yc_update_working = 0x7f060172;
		
		// -------------------------end----------------------------
		
		// -------------------------kr----------------------------
		// 韩语版本多种语言处理
		public static int kr_mail = 0x7f060338;
		public static int kr_desc_1 = 0x7f06032a;
		public static int kr_check_result_title = 0x7f060328;
		public static int kr_ed_text_error = 0x7f06032b;
		public static int kr_check_index = 0x7f060327;
		public static int kr_btn_cancel = 0x7f060323;
		public static int kr_ed_text_hint = 0x7f06032c;
		public static int kr_btn_check_msg_result = 0x7f060324;
		public static int kr_txt_result_p = 0x7f060350;
		public static int kr_check_result_title1 = 0x7f060329;
		public static int kr_look_result_title = 0x7f060337;
		public static int kr_btn_start = 0x7f060325;
		public static int kr_txt_result_b = 0x7f06034e;
		public static int kr_txt_result_e = 0x7f06034f;
		// -------------------------checknet----------------------------
		// 韩语版本多种语言处理
		public static int kr_network_title = 0x7f06033c;

		public static int kr_network_failed = 0x7f06033a;
		public static int kr_no_network_msg = 0x7f06033d;
		public static int kr_network_ok = 0x7f06033b;
		// -------------------------update----------------------------
		// 韩语版本多种语言处理
		public static int kr_update_failed = 0x7f06035b;
		public static int kr_update_desc = 0x7f060359;
		public static int kr_update_error = 0x7f06035a;
		public static int kr_update_success = 0x7f06035c;
		// ----------------twice sure ----------------
		public static int kr_yc_private_policy_content = 0x7f06035f;
		public static int kr_yc_private_policy_agree = 0x7f06035d;
		public static int kr_yc_private_policy_decline = 0x7f060360;
		public static int kr_yc_private_policy_sure = 0x7f060361;
		public static int kr_yc_private_policy_cancel = 0x7f06035e;
		
		public static int kr_yc_private_policy_twice_sure_title = 0x7f060363;
		
		public static int kr_yc_private_policy_twice_sure_content = 0x7f060362;
		
		public static int kr_yc_update_autoupdate_failed = 0x7f060364;
		
		public static int kr_yc_update_button1 = 0x7f060365;
		public static int kr_yc_update_button2 = 0x7f060366;
		
		public static int kr_yc_update_connected_timeout = 0x7f060367;
		
		public static int kr_yc_update_desc = 0x7f060368;
		
		public static int kr_yc_update_download_url_error = 0x7f060369;
		
		public static int kr_yc_update_error_button1 = 0x7f06036a;
		public static int kr_yc_update_error_button2 = 0x7f06036b;
		
		public static int kr_yc_update_error_desc = 0x7f06036c;
		
		public static int kr_yc_update_install_browser = 0x7f06036d;
		
		public static int kr_yc_update_opentype = 0x7f06036e;
		public static int kr_yc_update_title = 0x7f06036f;
		public static int kr_yc_update_working = 0x7f060370;
		
		// -------------------------permission----------------------------
		// 韩语版本多种语言处理
		public static int kr_permission_tip_title = 0x7f060344;
		public static int kr_permission_tip_msg = 0x7f060342;
		public static int kr_permission_tip_ok = 0x7f060343;
		public static int kr_permission_guide_agree = 0x7f06033e;
		public static int kr_permission_guide_msg_sdcard = 0x7f060341;
		public static int kr_permission_guide_msg_phone = 0x7f060340;
		public static int kr_permission_guide_exitGame = 0x7f06033f;
		public static int kr_permission_wait_msg = 0x7f060345;
		public static int kr_permission_wait_open = 0x7f060347;
		public static int kr_permission_wait_no = 0x7f060346;
		// ----------------end ----------------
		
		// -------------------------jp------------------
		public static int jp_desc_1 = 0x7f0602cf;
		public static int jp_game_28 = 0x7f0602d2;
		
		public static int jp_mail = 0x7f0602da;
		public static int jp_network_title = 0x7f0602de;

		public static int jp_network_failed = 0x7f0602dc;
		public static int jp_no_network_msg = 0x7f0602df;
		public static int jp_network_ok = 0x7f0602dd;
		
		// -------------------------update----------------------------
		public static int jp_update_desc = 0x7f0602fb;
		public static int jp_update_error = 0x7f0602fc;
		public static int jp_update_failed = 0x7f0602fd;
		public static int jp_update_success = 0x7f0602fe;
		
		
		public static int jp_ed_text_error = 0x7f0602d0;
		public static int jp_check_index = 0x7f0602cc;
		
		
		// ---------------------- auto update----------------
		public static int jp_yc_update_autoupdate_failed = 0x7f060306;
		public static int jp_yc_update_button1 = 0x7f060307;
		public static int jp_yc_update_button2 = 0x7f060308;
		public static int jp_yc_update_connected_timeout = 0x7f060309;
		public static int jp_yc_update_desc = 0x7f06030a;
		public static int jp_yc_update_download_url_error = 0x7f06030b;
		public static int jp_yc_update_error_button1 = 0x7f06030c;
		public static int jp_yc_update_error_button2 = 0x7f06030d;
		public static int jp_yc_update_error_desc = 0x7f06030e;
		public static int jp_yc_update_install_browser = 0x7f06030f;
		public static int jp_yc_update_opentype = 0x7f060310;
		public static int jp_yc_update_title = 0x7f060311;
		public static int jp_yc_update_working = 0x7f060312;
		
		public static int jp_check_result_title = 0x7f0602cd;
		public static int jp_btn_cancel = 0x7f0602c8;
		public static int jp_btn_check_msg_result = 0x7f0602c9;
		public static int jp_btn_start = 0x7f0602ca;
		
		public static int jp_txt_result_p = 0x7f0602f2;
		public static int jp_check_result_title1 = 0x7f0602ce;
		public static int jp_look_result_title = 0x7f0602d9;
		
		public static int jp_ed_text_hint = 0x7f0602d1;
		
		public static int jp_txt_result_b = 0x7f0602f0;
		public static int jp_txt_result_e = 0x7f0602f1;
		
		// ----------------twice sure ----------------
		public static int jp_yc_private_policy_content = 0x7f060301;
		public static int jp_yc_private_policy_agree = 0x7f0602ff;
		public static int jp_yc_private_policy_decline = 0x7f060302;
		public static int jp_yc_private_policy_sure = 0x7f060303;
		public static int jp_yc_private_policy_cancel = 0x7f060300;
		
		public static int jp_yc_private_policy_twice_sure_title = 0x7f060305;
		
		public static int jp_yc_private_policy_twice_sure_content = 0x7f060304;
		// -------------------------permission----------------------------
		// 日语版本多种语言处理
		public static int jp_permission_tip_title = 0x7f0602e6;
		public static int jp_permission_tip_msg = 0x7f0602e4;
		public static int jp_permission_tip_ok = 0x7f0602e5;
		public static int jp_permission_guide_agree = 0x7f0602e0;
		public static int jp_permission_guide_msg_sdcard = 0x7f0602e3;
		public static int jp_permission_guide_msg_phone = 0x7f0602e2;
		public static int jp_permission_guide_exitGame = 0x7f0602e1;
		public static int jp_permission_wait_msg = 0x7f0602e7;
		public static int jp_permission_wait_open = 0x7f0602e9;
		public static int jp_permission_wait_no = 0x7f0602e8;
		// end
		
		// ------------------------us------------
		public static int us_ed_text_error = 0x7f060459;
		public static int us_check_index = 0x7f060455;
		public static int us_btn_cancel = 0x7f060451;
		public static int us_btn_check_msg_result = 0x7f060452;
		public static int us_btn_start = 0x7f060453;
		public static int us_desc_1 = 0x7f060458;
		public static int us_check_result_title = 0x7f060456;
		public static int us_look_result_title = 0x7f060465;
		public static int us_mail = 0x7f060466;
		public static int us_ed_text_hint = 0x7f06045a;
		public static int us_check_result_title1 = 0x7f060457;
		public static int us_txt_result_p = 0x7f06047e;
		public static int us_txt_result_b = 0x7f06047c;
		public static int us_txt_result_e = 0x7f06047d;
		// update
		public static int us_update_desc = 0x7f060489;
		public static int us_update_error = 0x7f06048a;
		public static int us_update_failed = 0x7f06048b;
		public static int us_update_success = 0x7f06048c;
		// checknet
		public static int us_network_title = 0x7f06046a;
		public static int us_network_failed = 0x7f060468;
		public static int us_no_network_msg = 0x7f06046b;
		public static int us_network_ok = 0x7f060469;
		// permission
		public static int us_permission_tip_title = 0x7f060472;
		public static int us_permission_tip_msg = 0x7f060470;
		public static int us_permission_tip_ok = 0x7f060471;
		public static int us_permission_guide_agree = 0x7f06046c;
		public static int us_permission_guide_msg_sdcard = 0x7f06046f;
		public static int us_permission_guide_msg_phone = 0x7f06046e;
		public static int us_permission_guide_exitGame = 0x7f06046d;
		public static int us_permission_wait_msg = 0x7f060473;
		public static int us_permission_wait_no = 0x7f060474;
		public static int us_permission_wait_open = 0x7f060475;
		
		// ----------------twice sure ----------------
		public static int us_yc_private_policy_content = 0x7f06048f;
		public static int us_yc_private_policy_agree = 0x7f06048d;
		public static int us_yc_private_policy_decline = 0x7f060490;
		public static int us_yc_private_policy_sure = 0x7f060491;
		public static int us_yc_private_policy_cancel = 0x7f06048e;
		
		public static int us_yc_private_policy_twice_sure_title = 0x7f060493;
		
		public static int us_yc_private_policy_twice_sure_content = 0x7f060492;
		
		// ---------------- auto update ----------------
		public static int us_yc_update_autoupdate_failed = 0x7f060494;
		
		public static int us_yc_update_button1 = 0x7f060495;
		public static int us_yc_update_button2 = 0x7f060496;
		
		public static int us_yc_update_connected_timeout = 0x7f060497;
		
		public static int us_yc_update_desc = 0x7f060498;
		
		public static int us_yc_update_download_url_error = 0x7f060499;
		
		public static int us_yc_update_error_button1 = 0x7f06049a;
		public static int us_yc_update_error_button2 = 0x7f06049b;
		
		public static int us_yc_update_error_desc = 0x7f06049c;
		
		public static int us_yc_update_install_browser = 0x7f06049d;
		
		public static int us_yc_update_opentype = 0x7f06049e;
		public static int us_yc_update_title = 0x7f06049f;
		public static int us_yc_update_working = 0x7f0604a0;
		// ---------end 
		
		// ------------------------tw------------
		public static int tw_ed_text_error = 0x7f060403;
		public static int tw_check_index = 0x7f0603ff;
		public static int tw_btn_cancel = 0x7f0603fb;
		public static int tw_btn_check_msg_result = 0x7f0603fc;
		public static int tw_btn_start = 0x7f0603fd;
		public static int tw_desc_1 = 0x7f060402;
		public static int tw_check_result_title = 0x7f060400;
		public static int tw_look_result_title = 0x7f06040f;
		public static int tw_mail = 0x7f060410;
		public static int tw_ed_text_hint = 0x7f060404;
		public static int tw_check_result_title1 = 0x7f060401;
		public static int tw_txt_result_p = 0x7f060428;
		public static int tw_txt_result_b = 0x7f060426;
		public static int tw_txt_result_e = 0x7f060427;
		// update
		public static int tw_update_desc = 0x7f060431;
		public static int tw_update_error = 0x7f060432;
		public static int tw_update_failed = 0x7f060433;
		public static int tw_update_success = 0x7f060434;
		// checknet
		public static int tw_network_title = 0x7f060414;
		public static int tw_network_failed = 0x7f060412;
		public static int tw_no_network_msg = 0x7f060415;
		public static int tw_network_ok = 0x7f060413;
		// permission
		public static int tw_permission_tip_title = 0x7f06041c;
		public static int tw_permission_tip_msg = 0x7f06041a;
		public static int tw_permission_tip_ok = 0x7f06041b;
		public static int tw_permission_guide_agree = 0x7f060416;
		public static int tw_permission_guide_msg_sdcard = 0x7f060419;
		public static int tw_permission_guide_msg_phone = 0x7f060418;
		public static int tw_permission_guide_exitGame = 0x7f060417;
		public static int tw_permission_wait_msg = 0x7f06041d;
		public static int tw_permission_wait_no = 0x7f06041e;
		public static int tw_permission_wait_open = 0x7f06041f;
		
		// ----------------twice sure ----------------
		public static int tw_yc_private_policy_content = 0x7f060437;
		public static int tw_yc_private_policy_agree = 0x7f060435;
		public static int tw_yc_private_policy_decline = 0x7f060438;
		public static int tw_yc_private_policy_sure = 0x7f060439;
		public static int tw_yc_private_policy_cancel = 0x7f060436;
		
		public static int tw_yc_private_policy_twice_sure_title = 0x7f06043b;
		
		public static int tw_yc_private_policy_twice_sure_content = 0x7f06043a;
		
		// ---------------- auto update ----------------
		public static int tw_yc_update_autoupdate_failed = 0x7f06043c;
		
		public static int tw_yc_update_button1 = 0x7f06043d;
		public static int tw_yc_update_button2 = 0x7f06043e;
		
		public static int tw_yc_update_connected_timeout = 0x7f06043f;
		
		public static int tw_yc_update_desc = 0x7f060440;
		
		public static int tw_yc_update_download_url_error = 0x7f060441;
		
		public static int tw_yc_update_error_button1 = 0x7f060442;
		public static int tw_yc_update_error_button2 = 0x7f060443;
		
		public static int tw_yc_update_error_desc = 0x7f060444;
		
		public static int tw_yc_update_install_browser = 0x7f060445;
		
		public static int tw_yc_update_opentype = 0x7f060446;
		public static int tw_yc_update_title = 0x7f060447;
		public static int tw_yc_update_working = 0x7f060448;
		// ---------end 
		
		// -------------------------th----------------------------
		// ---------------- auto update ----------------
		
		public static int th_yc_update_desc = 0x7f0603ef;
		public static int th_yc_update_download_url_error = 0x7f0603f0;
		
		public static int th_yc_update_error_button1 = 0x7f0603f1;
		public static int th_yc_update_error_button2 = 0x7f0603f2;
		
		public static int th_yc_update_error_desc = 0x7f0603f3;
		
		public static int th_yc_update_install_browser = 0x7f0603f4;
		
		public static int th_yc_update_opentype = 0x7f0603f5;
		public static int th_yc_update_title = 0x7f0603f6;
		public static int th_yc_update_working = 0x7f0603f7;
		// permission
		public static int th_permission_tip_title = 0x7f0603d9;
		public static int th_permission_tip_msg = 0x7f0603d7;
		public static int th_permission_tip_ok = 0x7f0603d8;
		public static int th_permission_guide_agree = 0x7f0603d3;
		public static int th_permission_guide_msg_sdcard = 0x7f0603d6;
		public static int th_permission_guide_msg_phone = 0x7f0603d5;
		public static int th_permission_guide_exitGame = 0x7f0603d4;
		public static int th_permission_wait_msg = 0x7f0603da;
		public static int th_permission_wait_no = 0x7f0603db;
		public static int th_permission_wait_open = 0x7f0603dc;
		public static int th_yc_update_autoupdate_failed = 0x7f0603eb;
		
		public static int th_yc_update_button1 = 0x7f0603ec;
		public static int th_yc_update_button2 = 0x7f0603ed;
		
		public static int th_yc_update_connected_timeout = 0x7f0603ee;
		
		// -------------------------end----------------------------
		
		// -------------------------mo----------------------------
		// ---------------- auto update ----------------
		public static int mo_yc_update_desc = 0x7f06038b;
		public static int mo_yc_update_download_url_error = 0x7f06038c;
		
		public static int mo_yc_update_error_button1 = 0x7f06038d;
		public static int mo_yc_update_error_button2 = 0x7f06038e;
		
		public static int mo_yc_update_error_desc = 0x7f06038f;
		
		public static int mo_yc_update_install_browser = 0x7f060390;
		
		public static int mo_yc_update_opentype = 0x7f060391;
		public static int mo_yc_update_title = 0x7f060392;
		public static int mo_yc_update_working = 0x7f060393;
		// permission
		public static int mo_permission_tip_title = 0x7f060383;
		public static int mo_permission_tip_msg = 0x7f060381;
		public static int mo_permission_tip_ok = 0x7f060382;
		public static int mo_permission_guide_agree = 0x7f06037d;
		public static int mo_permission_guide_msg_sdcard = 0x7f060380;
		public static int mo_permission_guide_msg_phone = 0x7f06037f;
		public static int mo_permission_guide_exitGame = 0x7f06037e;
		public static int mo_permission_wait_msg = 0x7f060384;
		public static int mo_permission_wait_no = 0x7f060385;
		public static int mo_permission_wait_open = 0x7f060386;
		// end
				
		public static int mo_yc_update_autoupdate_failed = 0x7f060387;
		
		public static int mo_yc_update_button1 = 0x7f060388;
		public static int mo_yc_update_button2 = 0x7f060389;
				
		public static int mo_yc_update_connected_timeout = 0x7f06038a;
		
		// -----------------end----------------------------
				
		// -------------------------hk----------------------------
		// ---------------- auto update ----------------
		public static int hk_yc_update_desc = 0x7f0602ab;
		public static int hk_yc_update_download_url_error = 0x7f0602ac;
				
		public static int hk_yc_update_error_button1 = 0x7f0602ad;
		public static int hk_yc_update_error_button2 = 0x7f0602ae;
				
		public static int hk_yc_update_error_desc = 0x7f0602af;
				
		public static int hk_yc_update_install_browser = 0x7f0602b0;
				
		public static int hk_yc_update_opentype = 0x7f0602b1;
		public static int hk_yc_update_title = 0x7f0602b2;
		public static int hk_yc_update_working = 0x7f0602b3;
		// permission
		public static int hk_permission_tip_title = 0x7f0602a3;
		public static int hk_permission_tip_msg = 0x7f0602a1;
		public static int hk_permission_tip_ok = 0x7f0602a2;
		public static int hk_permission_guide_agree = 0x7f06029d;
		public static int hk_permission_guide_msg_sdcard = 0x7f0602a0;
		public static int hk_permission_guide_msg_phone = 0x7f06029f;
		public static int hk_permission_guide_exitGame = 0x7f06029e;
		public static int hk_permission_wait_msg = 0x7f0602a4;
		public static int hk_permission_wait_no = 0x7f0602a5;
		public static int hk_permission_wait_open = 0x7f0602a6;
		// end
						
		public static int hk_yc_update_autoupdate_failed = 0x7f0602a7;
				
		public static int hk_yc_update_button1 = 0x7f0602a8;
		public static int hk_yc_update_button2 = 0x7f0602a9;
				
		public static int hk_yc_update_connected_timeout = 0x7f0602aa;
				
		// -----------------end----------------------------

		// -------------------------ja----------------------------
		// permission
		public static int ja_permission_tip_title = 0x7f0602c4;
		public static int ja_permission_tip_msg = 0x7f0602c2;
		public static int ja_permission_tip_ok = 0x7f0602c3;
		public static int ja_permission_guide_agree = 0x7f0602be;
		public static int ja_permission_guide_msg_sdcard = 0x7f0602c1;
		public static int ja_permission_guide_msg_phone = 0x7f0602c0;
		public static int ja_permission_guide_exitGame = 0x7f0602bf;
		public static int ja_permission_wait_msg = 0x7f0602c5;
		public static int ja_permission_wait_no = 0x7f0602c6;
		public static int ja_permission_wait_open = 0x7f0602c7;
		
		// -------------------------end----------------------------
		
		// -------------------------ko----------------------------
		// permission
		public static int ko_permission_tip_title = 0x7f06031f;
		public static int ko_permission_tip_msg = 0x7f06031d;
		public static int ko_permission_tip_ok = 0x7f06031e;
		public static int ko_permission_guide_agree = 0x7f060319;
		public static int ko_permission_guide_msg_sdcard = 0x7f06031c;
		public static int ko_permission_guide_msg_phone = 0x7f06031b;
		public static int ko_permission_guide_exitGame = 0x7f06031a;
		public static int ko_permission_wait_msg = 0x7f060320;
		public static int ko_permission_wait_no = 0x7f060321;
		public static int ko_permission_wait_open = 0x7f060322;
		
		// -------------------------end----------------------------
		
		// -------------------------vi----------------------------
		// permission
		public static int vi_permission_tip_title = 0x7f0604a9;
		public static int vi_permission_tip_msg = 0x7f0604a7;
		public static int vi_permission_tip_ok = 0x7f0604a8;
		public static int vi_permission_guide_agree = 0x7f0604a3;
		public static int vi_permission_guide_msg_sdcard = 0x7f0604a6;
		public static int vi_permission_guide_msg_phone = 0x7f0604a5;
		public static int vi_permission_guide_exitGame = 0x7f0604a4;
		public static int vi_permission_wait_msg = 0x7f0604aa;
		public static int vi_permission_wait_no = 0x7f0604ab;
		public static int vi_permission_wait_open = 0x7f0604ac;
		
		// -------------------------end----------------------------

		// -------------------------vn----------------------------
		// ---------------- auto update ----------------
		public static int vn_yc_update_autoupdate_failed = 0x7f0604bd;
		
		public static int vn_yc_update_button1 = 0x7f0604be;
		public static int vn_yc_update_button2 = 0x7f0604bf;
		
		public static int vn_yc_update_connected_timeout = 0x7f0604c0;
		
		public static int vn_yc_update_desc = 0x7f0604c1;
		
		public static int vn_yc_update_download_url_error = 0x7f0604c2;
		
		public static int vn_yc_update_error_button1 = 0x7f0604c3;
		public static int vn_yc_update_error_button2 = 0x7f0604c4;
		
		public static int vn_yc_update_error_desc = 0x7f0604c5;
		
		public static int vn_yc_update_install_browser = 0x7f0604c6;
		
		public static int vn_yc_update_opentype = 0x7f0604c7;
		public static int vn_yc_update_title = 0x7f0604c8;
		public static int vn_yc_update_working = 0x7f0604c9;
		
		// -------------------------end----------------------------
	}
}
