/*
 * Records the feedback choice in the rate preferences, opens an email to the stored feedback
 * address when one exists, and finishes the rate dialog activity either way.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.banana.lib.RateDialogActivity;

public final class RateFeedbackListener implements View.OnClickListener {

	public RateFeedbackListener(RateDialogActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public final void onClick(View view) {
        // State 6 marks this choice, and it is committed before the email step.
        activity.editor.putInt(RateDialogActivity.PREF_RATE_STATE, 6);
        activity.editor.commit();
		// launch feedback activity
    	SharedPreferences settings = activity.getSharedPreferences(RateDialogActivity.PREFS_NAME, Context.MODE_PRIVATE);
    	String feedbackTo = settings.getString(RateDialogActivity.PREF_FEEDBACK_EMAIL, null);
    	String feedbackSubj = settings.getString(RateDialogActivity.PREF_FEEDBACK_SUBJECT, null);
    	String subj = "";
    	if(feedbackTo != null)
    	{
    		if(feedbackSubj == null)
	    	{
	    		// Example: with a stored subject of Crash, the subject is the base feedback text,
	    		// a colon and a space, then Crash; without a stored subject only the base text is
	    		// used.
	    		subj = activity.getResources().getString(StringIds.feedbackSubject);
	    	}
	    	else
	    	{
	    		subj = activity.getResources().getString(StringIds.feedbackSubject) + ": " + feedbackSubj;
	    	}
	    	
	    	EmailSender.sendEmail(activity, feedbackTo, subj);
    	}

		activity.finish();
	}

	private RateDialogActivity activity;
}
