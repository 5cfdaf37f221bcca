/*
 * Small event types. Most carry no data, so their type alone says what happened, while the rest
 * hold one public field: a visibility flag, an error message, or the question detail model that
 * was sent.
 */
package zj.health.fjzl.pt;

import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;

public class Events {

	public static class HeaderPictureEvent {

	}

	public static class ContactChangeEvent {

	}

	// @formatter:off
	public static class ContactLetterChangerEvent {
		/**
		 * True when the letter view should be shown.
		 */
		public boolean isShow;

		public ContactLetterChangerEvent(boolean isShow) {
			super();
			this.isShow = isShow;
		}
	}

	public static class NewsChangeEvent {
	}

	public static class NewsChangeErrorEvent {
		public String msg;

		public NewsChangeErrorEvent(String msg) {
			super();
			this.msg = msg;
		}
	}

	public static class SuccessEvent {

	}

	public static class RegisterSuccessEvent {

	}

	public static class SendSuccessEvent {
		/**
		 * The question detail carried with a successful send.
		 */
		public OnlineQuestionDetailModel t;

		public SendSuccessEvent(OnlineQuestionDetailModel t) {
			this.t = t;
		}

	}

	public static class CloseSuccessEvent {

	}
}
