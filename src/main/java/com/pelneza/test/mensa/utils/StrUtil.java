/*
 * Gathers unrelated static helpers with no shared state. removeName strips fixed phrases,
 * bracketed segments, '@' and '#' words and one link from a caption. CheckNet reports whether any
 * network is connected. The case helpers capitalize words, with sentenceUpperCase calling
 * wordUpperCase for each word. postUrl reads a URL's whole response as a string, and parseXml
 * pulls the oauth_verifier value out of a response.
 */
package com.pelneza.test.mensa.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class StrUtil {
	public static String removeName(String str)
	{
		str=str.replace(">>>", "").replace("推荐关注", "").replace("请关注", "").replace("马上关注", "").replace("每天更新", "").replace("更多精彩", "");
		// Each segment runs from an opening bracket to the first closing one after it; a closing
		// bracket before any opening one stays.
		while(str.contains("【")&&str.indexOf("】", str.indexOf("【"))>str.indexOf("【"))
		str=str.replace(str.substring(str.indexOf("【"), str.indexOf("】", str.indexOf("【"))+1), "");
		while(str.contains("[")&&str.indexOf("]", str.indexOf("["))>str.indexOf("["))
			str=str.replace(str.substring(str.indexOf("["), str.indexOf("]", str.indexOf("["))+1), "");
		// An '@' word is cut up to, not including, the next space, and every copy of it goes at
		// once: "hi @bob there" becomes "hi  there"; with no space after the '@', the rest of the
		// string is dropped.
		while(str.contains("@"))
		{
			if(str.indexOf(" ", str.indexOf("@"))>str.indexOf("@"))
				str=str.replace(str.substring(str.indexOf("@"), str.indexOf(" ", str.indexOf("@"))), "");
			else	
				str=str.substring(0, str.indexOf("@"));
		}
		while(str.contains("#"))
		{
			if(str.indexOf(" ", str.indexOf("#"))>str.indexOf("#"))
				str=str.replace(str.substring(str.indexOf("#"), str.indexOf(" ", str.indexOf("#"))), "");
			else	
				str=str.substring(0, str.indexOf("#"));
		}
		// Only the first http link is removed, and only if a space follows it; a link at the very
		// end stays.
		if(str.contains("http")&&str.contains(" ")&&str.indexOf(" ", str.indexOf("http"))>str.indexOf("http"))
			str=str.replace(str.substring(str.indexOf("http"), str.indexOf(" ", str.indexOf("http"))), "");
		// Text left empty after stripping gets a fixed caption instead.
		if(str.trim().equals(""))
			str="分享图片";
		return str.trim();
	}
	 public static boolean CheckNet(Context context)
	 {
	  boolean flag=false;
	  // True as soon as any network from getAllNetworkInfo is CONNECTED; a missing manager or list
	  // gives false.
	  ConnectivityManager cm = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	  if(cm==null){
	   flag=false;
	  }
	  else
	  {
	   NetworkInfo info[]=cm.getAllNetworkInfo();
	   if(info!=null){
	   for(int i=0;i<info.length;i++){
	    if(info[i].getState()==NetworkInfo.State.CONNECTED){
	     flag=true;
	     break;
	    }
	   }
	   }
	   else{flag=false;}
	  }
	  return flag;
	 }
	 public static String wordUpperCase(String word)
	    {
	        int wLength=word.length();
	        // An empty word (a double or leading space, or empty text) keeps just its space.
	        if(wLength==0)
	        	return " ";
	    //第一个字母转换成大写，其余小写输出单词.
	        return word.substring(0,1).toUpperCase()+word.substring(1,wLength).toLowerCase()+" ";
	    }
	    public static String insertPlus(String para)
	    {
	    // Each single space becomes a plus, so "a b  c" gives "a+b++c"; tabs are untouched.
	    return para.replaceAll(" ","+");
	    }
	    
	public static String sentenceUpperCase(String para)
	    {
	    String upperSentence=" ";
	    // "hi THERE" becomes " Hi There "; a double space stays double.
	    String[] eachWord=para.split(upperSentence);
	        // split drops trailing empty strings, so trailing spaces vanish: "hi " gives " Hi ".
	        for(int i=0;i< eachWord.length;i++)
	        {
	        upperSentence+=wordUpperCase(eachWord[i]);
	        }
		return upperSentence;
	    }
	//post请求获取返回的数据
			public  static String postUrl(String urlpath) {
				InputStream inputStream = null;
				String json=null;
				try {
					URL url = new URL(urlpath);
					URLConnection connection = url.openConnection();
					connection.setDoOutput(true);
					connection.setDoInput(true);
					// Waits up to 9 seconds to connect and 5 per read; a timeout, like any other
					// failure, makes the method return null.
					connection.setConnectTimeout(9000);
					connection.setReadTimeout(5000);
					inputStream = connection.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(inputStream);
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] bb = new byte[1024];
					int len;
					while ((len = bis.read(bb)) != -1) {
						out.write(bb, 0, len);
					}
					// The bytes are decoded with the platform default charset.
					json = new String(out.toByteArray());
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				} finally {
					try {
						if (inputStream != null) {
							inputStream.close();
						}
					} catch (Exception ex) {
					}
				}
				return json;
			}
			//提取<oauth_verifier>标签中间的部分
		public static String parseXml(String result){
			if (result  == null) {
				return "";
			} else {
				String openTag = "<oauth_verifier>";
				String closeTag = "</oauth_verifier>";
				// For "<oauth_verifier>abc</oauth_verifier>", start is 0 + 16 = 16 and end is 19,
				// giving "abc"; only the first pair of tags is used.
				int start =  result.indexOf(openTag) + openTag.length();
				int end = result.indexOf(closeTag);
				// Without both tags, in order, there is no verifier.
				if (result.indexOf(openTag) < 0 || end < start) {
					return "";
				}
				return result.substring(start, end);
			}
		 }
}
