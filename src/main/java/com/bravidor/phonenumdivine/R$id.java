/*
 * Gives each of 65 names a fixed int constant that code reads by name; the class holds nothing
 * else. The values are all distinct and fill one unbroken run from 2131165184 to 2131165248. The
 * fields are listed in name order rather than value order, so umeng_fb_rootId holds the lowest
 * value while action_back, listed first, holds 2131165239.
 */
package com.bravidor.phonenumdivine;

/**
 * Every field is a static final int set from a literal, so Java copies each value into the code
 * that reads it; a changed number takes effect there only after that code is recompiled.
 */
public final class R$id {
	public static final int action_back = 2131165239;
	public static final int animation_layout = 2131165211;
	public static final int back_layout = 2131165238;
	public static final int bottom = 2131165200;
	/**
	 * Neighbouring names need not hold neighbouring values: celestial_layout is one below
	 * celestial, but clip (2131165201) and clip_layout (2131165203) are two apart.
	 */
	public static final int celestial = 2131165210;
	public static final int celestial_layout = 2131165209;
	public static final int clip = 2131165201;
	public static final int clip_layout = 2131165203;
	public static final int contact = 2131165205;
	public static final int contact_layout = 2131165204;
	public static final int divine = 2131165208;
	public static final int divine_layout = 2131165207;
	public static final int divine_result = 2131165215;
	public static final int edittext = 2131165206;
	public static final int evaluate = 2131165196;
	public static final int feedback_qq = 2131165189;
	/**
	 * Names such as history, score and share also appear in R$string with different values
	 * (history is 2130968578 there), so code must read from the class that matches its lookup.
	 */
	public static final int history = 2131165193;
	public static final int img = 2131165224;
	public static final int layout = 2131165223;
	public static final int listview = 2131165194;
	public static final int loading = 2131165221;
	public static final int loading_animation = 2131165222;
	public static final int meaning = 2131165220;
	public static final int message1 = 2131165226;
	public static final int message2 = 2131165227;
	public static final int number = 2131165195;
	public static final int refresh = 2131165228;
	public static final int result_1 = 2131165218;
	public static final int result_2 = 2131165219;
	public static final int result_img = 2131165217;
	public static final int result_layout = 2131165216;
	public static final int ring1 = 2131165212;
	public static final int ring_border = 2131165213;
	public static final int ring_center = 2131165214;
	public static final int score = 2131165197;
	public static final int select = 2131165225;
	public static final int selectnum = 2131165202;
	public static final int share = 2131165199;
	public static final int title = 2131165198;
	/**
	 * The umeng_fb_ ids hold 2131165184 to 2131165192 except 2131165189 (feedback_qq), and
	 * 2131165229 to 2131165248 except 2131165238 and 2131165239 (back_layout and action_back); the
	 * other names fill the values between.
	 */
	public static final int umeng_fb_age_spinner = 2131165191;
	public static final int umeng_fb_atomLinearLayout = 2131165229;
	public static final int umeng_fb_atom_left_margin = 2131165230;
	public static final int umeng_fb_atom_right_margin = 2131165234;
	public static final int umeng_fb_atomtxt = 2131165232;
	public static final int umeng_fb_bottom_sub = 2131165235;
	public static final int umeng_fb_btnSendFb = 2131165237;
	public static final int umeng_fb_bubble = 2131165231;
	public static final int umeng_fb_content = 2131165188;
	public static final int umeng_fb_conversation_title = 2131165186;
	public static final int umeng_fb_dev_reply = 2131165243;
	public static final int umeng_fb_editTxtFb = 2131165236;
	public static final int umeng_fb_exitBtn = 2131165247;
	public static final int umeng_fb_feedbackpreview = 2131165242;
	public static final int umeng_fb_gender_spinner = 2131165192;
	public static final int umeng_fb_goback_btn = 2131165185;
	public static final int umeng_fb_imgBtn_submitFb = 2131165240;
	public static final int umeng_fb_new_dev_reply_box = 2131165246;
	public static final int umeng_fb_new_reply_alert_title = 2131165245;
	public static final int umeng_fb_new_reply_notifier = 2131165241;
	public static final int umeng_fb_rootId = 2131165184;
	public static final int umeng_fb_see_detail_btn = 2131165248;
	public static final int umeng_fb_see_list_btn = 2131165187;
	public static final int umeng_fb_stateOrTime = 2131165233;
	public static final int umeng_fb_state_or_date = 2131165244;
	public static final int umeng_fb_submit = 2131165190;
}
