/*
 * Mutable holder that DBHelper fills for every kind of row, with plain getters and setters and no
 * checks. Each query sets only the fields it selects, so the rest keep null or 0.
 */
package maruti.constitutionofindia;

public class DataClass
{
	/**
	 * For bookmarks, desc carries the table name and title holds the saved title.
	 */
	String desc, title;
	int id;
	
	String text;
	
	/**
	 * Question text, the four options and the answer letter that AdapterForMcq compares against a
	 * to d.
	 */
	String que, opt_a, opt_b, opt_c, opt_d, cat, ans;
	
	/**
	 * For bookmarks, set holds the bhag column and subtitle holds index_title.
	 */
	int set, book;
	
	String subtitle;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setQue(String que) {
		this.que = que;
	}
	public void setOpt_d(String opt_d) {
		this.opt_d = opt_d;
	}
	public void setOpt_c(String opt_c) {
		this.opt_c = opt_c;
	}
	public void setOpt_b(String opt_b) {
		this.opt_b = opt_b;
	}
	public void setOpt_a(String opt_a) {
		this.opt_a = opt_a;
	}
	public void setSet(int set) {
		this.set = set;
	}
	public void setBook(int book) {
		this.book = book;
	}
	public int getBook() {
		return book;
	}
	public int getSet() {
		return set;
	}
	public void setCat(String cat) {
		this.cat = cat;
	}
	public void setAns(String ans)
	{
		this.ans = ans;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public String getDesc() {
		return desc;
	}
	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getText() {
		return text;
	}
	public String getQue() {
		return que;
	}
	public String getOpt_d() {
		return opt_d;
	}
	public String getOpt_c() {
		return opt_c;
	}
	public String getOpt_b() {
		return opt_b;
	}
	public String getOpt_a() {
		return opt_a;
	}
	public String getCat() {
		return cat;
	}
	public String getAns() {
		return ans;
	}
	
	
}
