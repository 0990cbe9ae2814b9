package unnamed;

import com.call.callrecorder.voice.R;

/**
 * String resources shared by the feedback email paths.
 */
final class StringIds {
    static final int feedbackSubject = R.string.feedback_subject;
    static final int sendEmailTitle = R.string.send_email_title;
    static final int noEmailApp = R.string.no_email_app;
}
