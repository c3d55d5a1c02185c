package model.men.photo.editor.stylish;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Application subclass whose onCreate runs before any activity, so the g_2.a() setup below is in
 * place before screens use it.
 */
public class UniversalLoaders extends Application {

	@Override
	public void onCreate() {

		super.onCreate();

		com.facebook.samples.ads.debugsettings.a.a(this);

		g_2.a().a(
				new com.a.a.b.j(getApplicationContext())
						.a(5)
						.b(4)
						.a()
						.a(new com.a.a.a.b.a.d())
						.a(new com.a.a.a.b.a.b(10 * 1024 * 1024))
						.a(new com.a.a.a.a.b.b())
						.a(new f_2().a(R.drawable.ic_stub).a()
								.b().a(com.a.a.b.a.e.EXACTLY).c())
						.b());

	}
}
