/*
 * Robolectric tests for ApiClient's Retrofit services against ReplacementBackend, which is started
 * once before the class and stopped after it. They check category lists, paging of image and
 * profile lists, quotes, tutorials and the ad-count response, and that an image URL serves a PNG.
 * Most calls use execute, which blocks the test thread. The last test uses enqueue, checks that
 * the callback runs on the main looper's thread, and checks the default base URL when the host
 * property is unset.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import backend.ReplacementBackend;

import com.app.pixelLab.editor.adsHelpers.int_counter_model.InterCountReqBody;
import com.app.pixelLab.editor.adsHelpers.int_counter_model.LangPageKeyModel;
import com.app.pixelLab.editor.apiTools.ApiInterface;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesData;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialReqBody;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    @BeforeClass
    public static void up() {
        ReplacementBackend.start();
    }

    @AfterClass
    public static void down() {
        ReplacementBackend.stop();
    }

    /**
     * Builds the image request body from categoryId, limit and page, with the second Data argument
     * fixed at 1.
     */
    private static BagroundImageReqBody images(int categoryId, int limit, int page) {
        BagroundImageReqBody body = new BagroundImageReqBody();
        body.setData(new BagroundImageReqBody.Data(categoryId, 1, limit, page));
        return body;
    }

    /**
     * Asks for up to 100 categories of one kind from page 1. execute blocks, and a null body would
     * throw here.
     */
    private static List<BagroundTitleModel.Datum> categories(int kind) throws Exception {
        BagroundReqBody body = new BagroundReqBody();
        body.setData(new BagroundReqBody.Data(1, 100, 1, kind));
        return ApiClient.getRetrofit().getBackgraundCategory(body).execute().body().getData();
    }

    @Test
    public void categoriesAndPagesOfImages() throws Exception {
        assertEquals("Background Nature", categories(5).get(0).getName());
        assertEquals("31", categories(7).get(0).getId());
        ApiInterface api = ApiClient.getRetrofit();
        BagroundImageModel first = api.getBackgraundImages(images(11, 20, 1)).execute().body();
        BagroundImageModel second = api.getBackgraundImages(images(11, 20, 2)).execute().body();
        // Category 11 has 24 images: with a limit of 20, page 1 holds 20 and page 2 the last 4.
        // totalPages comes back as the string "2".
        assertEquals("2", first.getTotalPages());
        assertEquals(20, first.getData().size());
        assertEquals(4, second.getData().size());
        // Category 13 has fewer items than one page.
        assertEquals(3, api.getBackgraundImages(images(13, 20, 1)).execute().body().getData().size());
        assertEquals(4, api.getProfiles(images(147, 10, 2)).execute().body().getData().size());
        // This call takes its values as separate arguments instead of a request body.
        BagroundImageModel drips = api.getProfilesTest(99, 1, 10, 2).execute().body();
        assertEquals(200, drips.getResponsecode());
        assertEquals(4, drips.getData().size());
        BagroundImageModel unknown = api.getBackgraundImages(images(4242, 20, 1)).execute().body();
        // An unknown category gives an empty list, not an error.
        assertTrue(unknown.getData().isEmpty());
        String url = second.getData().get(0).getImageurl();
        // The 21st image of category 11 is the first one on page 2, hence the bg11_21 name.
        assertTrue(url, url.endsWith("/img/bg11_21.png"));
        // A plain OkHttpClient fetches the image, which checks that the backend serves real bytes
        // at that URL.
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        // A PNG file starts with byte 0x89 followed by ASCII "PNG", so bytes 1 to 3 read "PNG".
        assertEquals("PNG", new String(png, 1, 3));
    }

    @Test
    public void quotesTutorialsAndAdCount() throws Exception {
        ApiInterface quotes = ApiClient.getRetrofitForQoutes();
        QuotesReqBody body = new QuotesReqBody();
        body.setData(new QuotesReqBody.Data(63, 1, 12, 20, 1));
        assertEquals(3, quotes.getQuotesCategory(body).execute().body().getData().size());
        assertEquals("English", quotes.getQuotesLanguage(body).execute().body().getData().get(0).getName());
        BagroundImageReqBody page = new BagroundImageReqBody();
        // With category 1 and page 2 at 20 per page, 4 quotes remain and totalPages is "2".
        page.setData(new BagroundImageReqBody.Data(1, 1, 1, 20, 2));
        QuotesData love = quotes.getQuotesData(page).execute().body();
        assertEquals("2", love.getTotalPages());
        assertEquals(4, love.getData().size());
        page.setData(new BagroundImageReqBody.Data(2, 1, 1, 20, 1));
        // Changing the first argument to 2 returns quotes whose categoryId is "2".
        assertEquals("2", quotes.getQuotesData(page).execute().body().getData().get(0).getCategoryId());
        TutorialReqBody tutorials = new TutorialReqBody();
        tutorials.setData(new TutorialReqBody.Data(41, 1, 100, 1));
        List<TutorialModel.Data.Remedy> remedy = ApiClient.getRetroBeauty().getTutorialData(tutorials).execute().body().getData().getRemedy();
        assertEquals(3, remedy.size());
        // The image URLs point back at the local backend.
        assertTrue(remedy.get(0).getFullimage().startsWith("http://127.0.0.1:"));
        InterCountReqBody count = new InterCountReqBody();
        count.setData(new LangPageKeyModel("1", "PixelLabAndroidAdCount"));
        // The ad count comes back as HTML that wraps the number 5.
        assertEquals("<style>p{font-size:20px;}</style><p>5</p>",
                ApiClient.getRetrofitForInterCount().getInterCount(count).execute().body().getData().getDescription());
    }

    @Test
    public void callbacksRunOnTheMainThreadAndUnsetHostKeepsTheCodesUrl() throws Exception {
        // One-element array so the anonymous callback can record the thread it ran on.
        Thread[] thread = new Thread[1];
        ApiClient.getRetrofit().getBackgraundImages(images(87, 20, 1)).enqueue(new Callback<BagroundImageModel>() {
            @Override
            public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) {
                thread[0] = Thread.currentThread();
            }

            @Override
            public void onFailure(Call<BagroundImageModel> call, Throwable t) {
            }
        });
        // Polls up to 100 times, 20 ms apart (about 2 seconds). Each pass idles the paused main
        // looper so that the callback Retrofit posted to it can run.
        for (int i = 0; i < 100 && thread[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        // clearProperty returns the previous value, which is put back afterwards.
        String host = System.clearProperty("pixellab.api.host");
        try {
            assertEquals("https://www.backend.example/quoteandphoto/api/users/", ApiClient.getClient().baseUrl().toString());
        } finally {
            // Runs even when the assertion fails, so later tests see the same host setting.
            System.setProperty("pixellab.api.host", host);
        }
    }
}
