/*
 * Base activity whose getActivity returns itself, so inner listeners can pass the activity as a
 * Context.
 */
package maruti.constitutionofindia;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}
	
	public Activity getActivity()
	{
		return BaseActivity.this;
	}
}
