/*
 * Supplies a ViewPager with one ImageView per banner. instantiateItem builds the view and wires
 * its tap to an ACTION_VIEW intent on the banner's link. It also starts a background thread that
 * downloads and decodes the image and hands the bitmap back to the view through post. The
 * ImageView itself is the page's key object, so isViewFromObject compares by identity and
 * destroyItem removes it directly.
 */
package kr.e777.daeriya.jang1007.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import kr.e777.daeriya.jang1007.vo.InitVO;

/**
 * A page per banner showing its image; a tap opens its link.
 */
public class BannerListAdapter extends PagerAdapter
{
    private final Context mCtx;
    private final ArrayList<InitVO.BannerVO> bannerList;

    public BannerListAdapter(Context context, ArrayList<InitVO.BannerVO> bannerList)
    {
        this.mCtx = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount()
    {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        // Each page's key is the ImageView that instantiateItem returned for it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        final InitVO.BannerVO banner = bannerList.get(position);
        final ImageView imageView = new ImageView(mCtx);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.link)));
            }
        });
        // The download runs off the main thread because network access there throws. The page
        // stays empty until the bitmap arrives.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try (InputStream in = new URL(banner.image).openStream())
                {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be changed on the main thread. A stream that does not decode
                    // gives a null bitmap, which leaves the view empty.
                    imageView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }
}
