package com.elraTor.adapter;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

	@Test
	public void savedThoughtsComeBackAndDeleteRemovesOnlyThatOne() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		db.insertMsg(7, "Breathe slowly.");
		db.insertMsg(12, "Talk to someone.");

		Cursor c = db.getAllMsg();
		assertEquals(2, c.getCount());
		assertEquals(7, c.getInt(0));
		assertEquals("Breathe slowly.", c.getString(1));
		c.moveToNext();
		assertEquals(12, c.getInt(0));
		assertEquals("Talk to someone.", c.getString(1));

		db.deleteMsg(7);
		c = db.getAllMsg();
		assertEquals(1, c.getCount());
		assertEquals(12, c.getInt(0));
		db.close();
	}
}
