/*
 * Maps 44 names to int constants and holds nothing else. The values are all distinct and fill one
 * run from 2130968576 to 2130968619. The fields are listed in name order, so the uppercase UM
 * names come first. By value, though, the 16 lowercase names hold 2130968576 to 2130968591 and the
 * 28 UM names hold 2130968592 to 2130968619.
 */
package com.bravidor.phonenumdivine;

public final class R$string {
	public static final int UMContentTooLong = 2130968593;
	public static final int UMDeleteFeedback = 2130968614;
	public static final int UMDeleteMsg = 2130968616;
	public static final int UMDeleteThread = 2130968612;
	public static final int UMEmptyFbNotAllowed = 2130968592;
	/**
	 * The four UMFbList_ListItem_State_ entries hold 2130968594 to 2130968597 and the three
	 * UMFb_Atom_State_ entries hold the next three, 2130968598 to 2130968600, though the name
	 * order mixes them.
	 */
	public static final int UMFbList_ListItem_State_Fail = 2130968597;
	public static final int UMFbList_ListItem_State_ReSend = 2130968594;
	public static final int UMFbList_ListItem_State_Resending = 2130968596;
	public static final int UMFbList_ListItem_State_Sending = 2130968595;
	public static final int UMFb_Atom_State_Fail = 2130968598;
	public static final int UMFb_Atom_State_Resending = 2130968600;
	public static final int UMFb_Atom_State_Sending = 2130968599;
	public static final int UMFeedbackContent = 2130968605;
	public static final int UMFeedbackConversationTitle = 2130968603;
	public static final int UMFeedbackGoBack = 2130968607;
	public static final int UMFeedbackGotIt = 2130968608;
	public static final int UMFeedbackListTitle = 2130968602;
	public static final int UMFeedbackSeeDetail = 2130968609;
	public static final int UMFeedbackSummit = 2130968606;
	public static final int UMFeedbackTitle = 2130968604;
	public static final int UMFeedbackUmengTitle = 2130968601;
	public static final int UMNewReplyAlertTitle = 2130968611;
	public static final int UMNewReplyFlick = 2130968617;
	public static final int UMNewReplyHint = 2130968619;
	public static final int UMNewReplyTitle = 2130968618;
	public static final int UMResendFeedback = 2130968615;
	public static final int UMViewFeedback = 2130968613;
	public static final int UMViewThread = 2130968610;
	/**
	 * app_name holds the lowest value, 2130968576; delete, history and back follow it by value.
	 */
	public static final int app_name = 2130968576;
	public static final int back = 2130968579;
	public static final int buy = 2130968589;
	public static final int clip = 2130968583;
	public static final int contact = 2130968591;
	public static final int delete = 2130968577;
	public static final int divine = 2130968586;
	public static final int history = 2130968578;
	public static final int meaning = 2130968582;
	public static final int refresh = 2130968588;
	public static final int score = 2130968580;
	public static final int select = 2130968587;
	public static final int selectnum = 2130968585;
	public static final int share = 2130968584;
	public static final int submit = 2130968590;
	public static final int telnum = 2130968581;
}
