/*
 * Keeps reading bookmarks in one SQLite table. The constructor opens a writable database through
 * the nested OpenHelper, which creates the table on first open and drops and recreates it when
 * DATABASE_VERSION changes. insert, delete, deleteAll and selectAll all run on that single handle,
 * and close releases it, so no other method can be used after close. selectAll turns each matching
 * row into a BookMark.
 */
package com.pelneza.test.mensa.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelneza.test.mensa.provider.BookMark;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    //数据库信息，table的信息
    private static final String DATABASE_NAME = "markStorage";
    private static final String TABLE_NAME = "bookmarks";
    /**
     * Raising this makes onUpgrade drop the table, losing every stored bookmark.
     */
    private static final int DATABASE_VERSION = 1;
    
    //table的列信息
    static final String colID = "Id";
    static final String colNovelId = "NovelId";
    static final String colContent = "Content";
    static final String colPos = "Position";
    static final String colTime = "Time";
    
    private SQLiteDatabase db;
    private Context context;
    
    OpenHelper openHelper;
    
    public DataHelper(Context context) {
        this.context = context;
        openHelper = new OpenHelper(this.context);
        // Opening here creates the database file and table on first use, so constructing the class
        // does disk work.
        this.db = openHelper.getWritableDatabase();
    }
    
    //因为继承了SQLiteOpenHelper，所以需要通过此方法关闭它
    public void close() {
        if (openHelper != null)
            openHelper.close();
        if (db != null)
            db.close();
    }
    
    //将书签信息存入数据库
    //返回值-1，代表插入错误，其他正数，代表插入成功
    public long insert(String Id,String novelId, String content,String pos,String time) {
        ContentValues initialValues = new ContentValues();
        // Id is the INTEGER PRIMARY KEY, so a null Id gets a new rowid from SQLite, while an Id
        // already in the table makes the insert fail and return -1.
        initialValues.put(colID, Id);
        initialValues.put(colNovelId, novelId);
        initialValues.put(colContent, content);
        initialValues.put(colPos, pos);
        initialValues.put(colTime, time);
        return db.insert(TABLE_NAME, null, initialValues);
    }
    
    //删除某个小说的信息
    public void deleteAll(long novelId) {  
        // The long id is pasted into the where clause in quotes rather than bound as an argument.
        db.delete(TABLE_NAME, colNovelId + "=" + "'" + novelId + "'", null);  
    } 
    
    //删除某个小说的某个书签的信息
    public void delete(String time) {  
        // Bookmarks are matched by their Time text, so all rows sharing that time are removed,
        // across every novel.
        db.delete(TABLE_NAME, colTime + "=?", new String[] { time });  
    } 
    
    //获取某个小说的所有书签
    public List<BookMark> selectAll(String novelId) {
        List<BookMark> list = new ArrayList<BookMark>();
        if (novelId == null) {
            return list;
        }
        // Rows come back with the largest Id first; the column indexes below follow this
        // projection, and Id is read only for that ordering.
        Cursor cursor = db.query(TABLE_NAME, new String[] { colID, colNovelId, colContent, colPos,colTime }, 
        		colNovelId + "=?", new String[] { novelId }, null, null, colID + " desc");
        
        if (cursor.moveToFirst()) {
            do {
            	BookMark bm = new BookMark();
                bm.setNovelId(cursor.getString(1));
                bm.setContent(cursor.getString(2));
                bm.setPosition(cursor.getString(3));
                bm.setTime(cursor.getString(4));
                
                list.add(bm);
            } while (cursor.moveToNext());
        }
        
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return list;
    }
    
    private static class OpenHelper extends SQLiteOpenHelper {
        
        OpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        
        @Override
        //创建表，列为上面设定的各列
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" 
            		+ colID + " INTEGER PRIMARY KEY,"
                    + colNovelId + "  INTEGER," 
            		+ colContent + "  text,"
                    + colPos + "  text,"
                    + colTime + " text"
            		+ ");");
        }
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("Example", "Upgrading database, this will drop tables and recreate.");
            // Drops the old data outright instead of migrating it.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
        
    }
}
