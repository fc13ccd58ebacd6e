/*
 * Runs the bookmark store on a Robolectric database. Two inserts succeed, a repeat of a first
 * argument returns -1, and listing puts the later bookmark first. Rows are removed by time, then
 * by novel id.
 */
package com.pelneza.test.mensa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelneza.test.mensa.provider.BookMark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    @Test
    public void storesListsAndDeletesBookmarks() {
        DataHelper helper = new DataHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.insert("1", "7", "第一章", "120", "2026-12-01 08:00") > 0);
        assertTrue(helper.insert("2", "7", "第二章", "340", "2026-12-02 09:30") > 0);
        // A repeated first argument makes insert give -1, the failure value.
        assertEquals(-1, helper.insert("2", "7", "重复", "1", "2026-12-03 10:00"));

        List<BookMark> marks = helper.selectAll("7");
        assertEquals(2, marks.size());
        BookMark newest = marks.get(0);
        assertEquals("7", newest.getNovelId());
        assertEquals("第二章", newest.getContent());
        assertEquals("340", newest.getPosition());
        assertEquals("2026-12-02 09:30", newest.getTime());
        assertEquals("第一章", marks.get(1).getContent());

        // Delete matches on the time string and removes only that bookmark.
        helper.delete("2026-12-02 09:30");
        marks = helper.selectAll("7");
        assertEquals(1, marks.size());
        assertEquals("第一章", marks.get(0).getContent());

        // deleteAll takes the novel id as an int, while the other calls pass it as text.
        helper.deleteAll(7);
        assertTrue(helper.selectAll("7").isEmpty());
        helper.close();
    }
}
