/*
 * Tests the string helpers: cleaning post text of promo brackets, emoji tags, mentions, topics and
 * links; changing case and joining words; taking a verifier out of XML; a plain HTTP request
 * against a local server; and the network check under Robolectric's connectivity shadow.
 */
package com.pelneza.test.mensa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class StrUtilTest {

    @Test
    public void removeNameStripsPromosBracketsTagsAndTheLink() {
        // The leading promo words, both bracket kinds with their contents, the mention, the
        // #topic#, the link and the trailing >>> all go. The spaces around removed words stay,
        // which leaves double spaces.
        assertEquals("今天看看  很好看  真的 见  更多", StrUtil.removeName(
                "推荐关注【广告】今天[微笑]看看 @张三 很好看 #话题# 真的 见 http://t.cn/abc 更多>>>"));
        // A text that is only a mention comes back as the placeholder.
        assertEquals("分享图片", StrUtil.removeName("@张三"));
    }

    @Test
    public void removeNameDropsOnlyTheAtNameWhenASpaceComesBeforeIt() {
        assertEquals("看看  很好看", StrUtil.removeName("看看 @张三 很好看"));
        // A space-led #topic with no closing # is dropped up to the next space, like a mention.
        assertEquals("看看  很好看", StrUtil.removeName("看看 #话题 很好看"));
    }

    @Test
    public void removeNameDropsALinkWhenASpaceComesBeforeIt() {
        assertEquals("见  更多", StrUtil.removeName("见 http://t.cn/abc 更多"));
    }

    @Test
    public void removeNameGivesThePlaceholderWhenOnlySpacesAreLeft() {
        // Only two spaces remain once the brackets go, and that counts as empty.
        assertEquals("分享图片", StrUtil.removeName("【推荐】  【关注】"));
    }

    @Test
    public void removeNameKeepsAClosingBracketThatComesBeforeTheOpeningOne() {
        // A closing bracket with no opening one before it stays as ordinary text.
        assertEquals("好】看啊", StrUtil.removeName("好】看【广告】啊"));
        assertEquals("好]看啊", StrUtil.removeName("好]看[微笑]啊"));
    }

    @Test
    public void changesCaseAndJoinsWords() {
        // Each word gets a leading space and a first capital with the rest lowered, so " Hi There
        // " both starts and ends with a space. wordUpperCase adds only the trailing one.
        assertEquals(" Hi There ", StrUtil.sentenceUpperCase("hi THERE"));
        assertEquals(" Hi  There ", StrUtil.sentenceUpperCase("hi  there"));
        assertEquals("Hello ", StrUtil.wordUpperCase("hELLO"));
        assertEquals("iq+test+now", StrUtil.insertPlus("iq test now"));
    }

    @Test
    public void parseXmlTakesTheVerifier() {
        assertEquals("8317", StrUtil.parseXml("<r><oauth_verifier>8317</oauth_verifier></r>"));
        assertEquals("", StrUtil.parseXml(null));
        assertEquals("", StrUtil.parseXml("<r>denied</r>"));
        // A closing tag alone is not enough; without the opening tag the result is empty.
        assertEquals("", StrUtil.parseXml("<r>denied, try again later</oauth_verifier></r>"));
    }

    @Test
    public void postUrlReturnsTheBodyOrNullWhenNothingListens() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("got " + exchange.getRequestURI()).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            assertEquals("got /token?id=5", StrUtil.postUrl(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/token?id=5"));
        } finally {
            server.stop(0);
        }

        // Binding port 0 and then closing the socket yields a port nothing listens on, so the
        // connection fails and postUrl gives null.
        int freePort;
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        assertNull(StrUtil.postUrl("http://127.0.0.1:" + freePort + "/"));
    }

    @Test
    public void checkNetFollowsTheNetworksState() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with a connected network.
        assertTrue(StrUtil.CheckNet(context));

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // Marking every network disconnected must turn the check false.
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(StrUtil.CheckNet(context));
    }
}
