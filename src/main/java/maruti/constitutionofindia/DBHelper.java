package maruti.constitutionofindia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import utils.Debug;

/**
 * Ships the database as the asset "main" and copies it into the app's databases directory. All
 * queries run on vDatabase from openDatabase(), not on the helper's own handle, so openDatabase()
 * must be called first.
 */
public class DBHelper extends SQLiteOpenHelper
{
	private static final String DB_NAME = "main";
	// The asset carries VERSION as its user_version, so a complete copy never reaches onCreate.
	private static final int VERSION = 1;	
    private String DB_PATH;
    Context CONTEXT;
    SQLiteDatabase vDatabase;
	String path = "";
	ArrayList<DataClass> al_data;

	    public DBHelper(Context context) 
	    {
	    	super(context, DB_NAME, null, VERSION);
	    	
	    	CONTEXT = context;
	    	// The databases directory inside the app's own data directory.
	    	DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
	    	
	    	path = DB_PATH + DB_NAME;
	    }
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// A file with no version holds no copy of the asset (a failed copy leaves one): it is
		// deleted so that createDatabase() copies the asset.
		new File(path).delete();
	}
  
	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
	   // Raising VERSION is how a newer asset replaces the copied file: createDatabase() opens the
	   // helper on an existing file, which lands here.
	   if(newVersion > oldVersion)
	   {
		   File f=new File(path);
		   if(f.exists())
			{
				f.delete();
				try {
					// The file was just deleted, so the asset is copied again. A failed copy is
					// printed and its partial file deleted.
					this.copyDatabase();
				} catch (Exception e) {
					e.printStackTrace();
					f.delete();
				}
			}
	   }
    }
	     
	     /**
	     * Copies DB File From Assets Directory to LOCAL SYSTEM(Device)
	     * */
	     
	 public void copyDatabase() throws Exception
	 {
	        // The asset name must equal DB_NAME exactly, with no extension.
	        InputStream IS = CONTEXT.getResources().getAssets().open(DB_NAME);
	        OutputStream OS = new FileOutputStream(path);
	        byte[] buffer = new byte[1048];             
	        int len;
            // The copy runs in chunks until read() returns -1 at the end of the stream.
            while((len = IS.read(buffer)) > 0)
            {
                OS.write(buffer, 0, len);
            }

	        OS.flush();
	        OS.close();
	        IS.close();
	 }
	 
public boolean checkDatabase()
{
		File dbfile = new File(path);
		return dbfile.exists();
	}
	 
	 // copies the database from assets if it isn't there yet, or is stale or empty
	 public void createDatabase()
	 {
		 // Opening through the helper creates the databases directory, and runs onUpgrade on a
		 // stale file and onCreate on an empty or new one, which replace or delete it. Closing
		 // releases it before the copy.
		 this.getReadableDatabase();
		 this.close();
		 if(!checkDatabase())
		 {
			  try {
				  	copyDatabase();
				  	Log.i("database has been created", "::::::::::::::::::::::::::");
				  	
			   } catch (Exception e) {
					e.printStackTrace();
					// A partial file is deleted, so that the next start copies again.
					new File(path).delete();
				}
		 }
	 }
		
		public void openDatabase() 
		{
			Log.i("database has been opened", "::::::::::::::::::::::::::");
			// CREATE_IF_NECESSARY makes an empty database when the file is missing. Queries then
			// fail on missing tables, not here.
			vDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		}
	 
	    @Override
	    public synchronized void close() 
	    {
	        // vDatabase is separate from the helper's handle, so both are closed.
	        if(vDatabase != null)
	        	vDatabase.close();
	        super.close();
	    }
	    
	    // Get Parts Data
	    
	    public ArrayList<DataClass> getParts(String tname) throws Exception
		{
			al_data = new ArrayList<DataClass>();
			
		    // tname goes straight into the SQL and must name an existing table. An empty result
		    // yields an empty list.
		    String que = "select id, title, desc from " + tname;
		    
		    Cursor c = vDatabase.rawQuery(que, new String[]{});
		    DataClass dc;
		    
		    if(c != null)
		    {
		    	if(c.moveToFirst())
		    	{
		    		do {
						
		    			dc = new DataClass();
		    			dc.setId(c.getInt(0));
		    			// Text columns are stored as Base64 and decoded on read.
		    			dc.setTitle(decodeWithBase(c.getString(1)));
		    			dc.setDesc(decodeWithBase(c.getString(2)));
		    			
		    			al_data.add(dc);
					} while (c.moveToNext());
		    	}
		    	c.close();
		    }
			
			return al_data;
		}
	    
	    public ArrayList<DataClass> getArticles(String tname, int set) throws Exception
		{
			al_data = new ArrayList<DataClass>();
			
		    // bhag selects the articles belonging to part number set.
		    String que = "select id, title, sub_title, text from " + tname + " where bhag = " + set;
		    
		    Cursor c = vDatabase.rawQuery(que, new String[]{});
		    DataClass dc;
		    
		    if(c != null)
		    {
		    	if(c.moveToFirst())
		    	{
		    		do {
						
		    			dc = new DataClass();
		    			dc.setId(c.getInt(0));
		    			dc.setTitle(decodeWithBase(c.getString(1)));
		    			// sub_title is carried in the desc field.
		    			dc.setDesc(decodeWithBase(c.getString(2)));
		    			dc.setText(decodeWithBase(c.getString(3)));
		    			
		    			al_data.add(dc);
					} while (c.moveToNext());
		    	}
		    	c.close();
		    }
			
			return al_data;
		}
	    
	    public ArrayList<DataClass> getData(String tname) throws Exception
		{
			al_data = new ArrayList<DataClass>();
			
		    String que = "select id, title, text from " + tname;
		    
		    Cursor c = vDatabase.rawQuery(que, new String[]{});
		    DataClass dc;
		    
		    if(c != null)
		    {
		    	if(c.moveToFirst())
		    	{
		    		do {
						
		    			dc = new DataClass();
		    			dc.setId(c.getInt(0));
		    			dc.setTitle(decodeWithBase(c.getString(1)));
		    			dc.setText(decodeWithBase(c.getString(2)));
		    			
		    			al_data.add(dc);
					} while (c.moveToNext());
		    	}
		    	c.close();
		    }
			
			return al_data;
		}
	    
	    public DataClass getText(String tname, int id) throws Exception
	    {
	    	DataClass dc = new DataClass();
			
		    String que = "select id, title, text from " + tname + " where id = " + id;
		    
		    Cursor c = vDatabase.rawQuery(que, new String[]{});

		    if(c != null)
		    {
		    	if(c.moveToFirst())
		    	{
	    			
	    			dc.setId(c.getInt(0));
	    			dc.setTitle(decodeWithBase(c.getString(1)));
	    			dc.setText(decodeWithBase(c.getString(2)));
	    		
				} 
		    	else 
	    		{
	    			// A missing row is signalled by the literal title "null", with id 0 and text
	    			// null.
	    			dc.setTitle("null");
				}
		    	c.close();
		    }
			
			return dc;
	    }
	  
	    public ArrayList<DataClass> getMcq(String tname, int id) throws Exception
		{
			al_data = new ArrayList<DataClass>();
			
		    // id is matched against the bhag column, not a row id.
		    String que = "select que, a, b, c, d, ans from " + tname + " where bhag = " + id;
		    
		    Cursor c = vDatabase.rawQuery(que, new String[]{});
		    DataClass dc;
		    
		    if(c != null)
		    {
		    	if(c.moveToFirst())
		    	{
		    		do {
						
		    			dc = new DataClass();
		    			dc.setQue(decodeWithBase(c.getString(0)));
		    			dc.setOpt_a(decodeWithBase(c.getString(1)));
		    			dc.setOpt_b(decodeWithBase(c.getString(2)));
		    			dc.setOpt_c(decodeWithBase(c.getString(3)));
		    			dc.setOpt_d(decodeWithBase(c.getString(4)));
		    			// ans is decoded as well, and AdapterForMcq compares it against a to d.
		    			dc.setAns(decodeWithBase(c.getString(5)));
		    			
		    			al_data.add(dc);
					} while (c.moveToNext());
		    	}
		    	c.close();
		    }
			
			return al_data;
		}
	    
	    // methods for book mark
	    
	    public void setBookmark(String tname, int id, String title, int set, String index_title, String lang)
	    {
	    	// This only updates, never inserts. A bookmark row for lang must already exist or
	    	// nothing is saved. Values are stored without Base64.
	    	String que = "update bookmark set tname = ?, id = ?, title = ?, bhag = ?, index_title = ? where lang = ?";
	    	Debug.i("Query of bookmark", que);
	    	
	    	vDatabase.execSQL(que, new Object[]{tname, id, title, set, index_title, lang});
	    }
	    
	    public DataClass getBookmark(String lang)
	    {
	    	DataClass dc = new DataClass();
	    	
	    	String que = "select tname, id, title, bhag, index_title from bookmark where lang = ?";
	    	
	    	 Cursor c = vDatabase.rawQuery(que, new String[]{lang});
	    
	    	 if(c != null)
	    	 {
	    		 if(c.moveToFirst())
	    		 {
	    			// tname is returned in desc and index_title in subtitle. With no row, every
	    			// field stays null or 0.
	    			dc.setDesc(c.getString(0));
	    			dc.setId(c.getInt(1));
	    			dc.setTitle(c.getString(2));
	    			dc.setSet(c.getInt(3));
	    			dc.setSubtitle(c.getString(4));
	    		 }
	    		 c.close();
	    	 }
	    	
	    	return dc;
	    }
	    
	    // decodes Base64 stored text as UTF-8
	    public String decodeWithBase(String text) throws Exception
	    {
	    	// DEFAULT tolerates line breaks in the input. For example, "SGk=" decodes to the bytes
	    	// of "Hi".
	    	byte[] data = Base64.decode(text, Base64.DEFAULT);
	    	return new String(data, "UTF-8");
	    }
}
