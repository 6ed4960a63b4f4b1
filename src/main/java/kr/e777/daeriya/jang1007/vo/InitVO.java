package kr.e777.daeriya.jang1007.vo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The start request's answer.
 */
public class InitVO
{
    /**
     * Tests expect the app to send this token with its later requests, so one launch makes one
     * user.
     */
    public String token;
    /**
     * A server version newer than the app's, such as 1.0.10, offers the store page.
     */
    public String version;
    public String notice;
    public String banner_url;
    public String kakaotalk_message;
    public ArrayList<BannerVO> banner_list;
    /**
     * An empty list leaves the store button starting nothing.
     */
    public ArrayList<HashMap<String, String>> cate_sub;
    /**
     * The call entries, each with id, name, phone, service_type and lat_lon.
     */
    public ArrayList<HashMap<String, String>> direct_list;

    public static class BannerVO
    {
        public String image;
        public String link;
    }
}
