package tmpdbg

import com.squareup.sdk.mobilepayments.MobilePaymentsSdkComponentFactory
import com.squareup.log.AudioBackendMessageCompanion
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppServiceProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GraphProbeTest {
  @Test fun probe() {
    val app = RuntimeEnvironment.getApplication()
    val crash = AudioBackendMessageCompanion(app, MobilePaymentsSdkPosBuildModule.MpsdkPosBuild(app))
    val asp = object : AppServiceProvider { override fun getSystemService(name: String): Any? = null }
    val out = StringBuilder()
    val comp: Any = try { MobilePaymentsSdkComponentFactory.create(app, "sq0idp-tastio", crash, asp) } catch (t: Throwable) {
      out.append("CREATE FAILED ").append(t).append('\n'); t.stackTrace.take(8).forEach { out.append("   at $it\n") }
      File("/tmp/graphprobe.txt").writeText(out.toString()); return
    }
    val seen = HashMap<String, MutableList<String>>()
    val objs = ArrayDeque<Any>(); objs.add(comp)
    val done = HashSet<Int>()
    while (objs.isNotEmpty()) {
      val o = objs.removeFirst()
      if (!done.add(System.identityHashCode(o))) continue
      var c: Class<*>? = o.javaClass
      while (c != null && c != Any::class.java) {
        for (f in c.declaredFields) {
          f.isAccessible = true
          val v = try { f.get(o) } catch (t: Throwable) { null } ?: continue
          if (v.javaClass.name.contains("DaggerMobilePaymentsSdkComponent")) { objs.add(v); continue }
          if (v is javax.inject.Provider<*>) {
            try { v.get() } catch (t: Throwable) {
              var root: Throwable = t
              val key = t.toString().take(300) + " @ " + t.stackTrace.firstOrNull { !it.className.startsWith("dagger.internal") }
              seen.getOrPut(key) { mutableListOf() }.add(f.name)
            }
          }
        }
        c = c.superclass
      }
    }
    out.append("FAILURES ${seen.size}\n")
    for ((k, v) in seen.entries.sortedBy { -it.value.size }) out.append("${v.size}\t$k\n\t${v.take(6)}\n")
    File("/tmp/graphprobe.txt").writeText(out.toString())
  }
}
