/*
 * Uploads a local file or content URI to an SFTP server, and tests whether an SSH login succeeds,
 * for JavaScript callers through two promise-based bridge methods. Each call reads its connection
 * options from the map, opens a JSch session and, for uploads, an SFTP channel, then works on a
 * new thread and settles the promise there. A local stage variable names the current step, and it
 * is carried into log lines and rejection messages. Streams, channels and sessions are released in
 * a finally block whatever the outcome.
 */
package com.melmelix.android.sftp

import android.net.Uri
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.swmansion.reanimated.DispatchRunnable
import com.jcraft.jsch.ChannelSftp
import com.jcraft.jsch.JSch
import com.jcraft.jsch.JSchException
import com.jcraft.jsch.Session
import com.jcraft.jsch.SftpException
import com.jcraft.jsch.SftpProgressMonitor
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Properties

@ReactModule(name = "SftpModule")
class SftpModule(private val ctx: ReactApplicationContext) :
  ReactContextBaseJavaModule(ctx) {

  override fun getName(): String = "SftpModule"

  @ReactMethod
  fun checkConnection(options: ReadableMap, promise: Promise) {
    // The options and promise go to the thread unchanged; the work itself is the companion's b,
    // which resolves true or false rather than rejecting.
    Thread(DispatchRunnable(options, 6, promise)).start()
  }

  @ReactMethod
  fun upload(options: ReadableMap, promise: Promise) {
    // The whole upload runs on a new thread, so this bridge method returns at once and the promise
    // is settled later from that thread.
    Thread {
      // Updated before each step, so a failure message shows where the upload stopped, for example
      // Stage='open_sftp'.
      var stage = "read_options"
      var session: Session? = null
      var channel: ChannelSftp? = null
      var inputStream: InputStream? = null

      fun log(message: String) = Log.d("SftpModule", "[stage=$stage] $message")

      try {
        // ---- options
        val host     = options.getString("host") ?: throw IllegalArgumentException("host is required")
        // An absent port means 22; the two timeouts below are milliseconds, defaulting to 10000
        // for connecting and 15000 for the session.
        val port     = if (options.hasKey("port")) options.getInt("port") else 22
        val username = options.getString("username") ?: throw IllegalArgumentException("username is required")
        val password = options.getString("password") ?: ""
        val localPath  = options.getString("localPath")  ?: throw IllegalArgumentException("localPath is required")
        val remotePath = options.getString("remotePath") ?: throw IllegalArgumentException("remotePath is required")

        val connectTimeout = if (options.hasKey("connectTimeoutMs")) options.getInt("connectTimeoutMs") else 10000
        val sessionTimeout = if (options.hasKey("sessionTimeoutMs")) options.getInt("sessionTimeoutMs") else 15000

        // ---- open local input stream
        stage = "open_local"
        inputStream = if (localPath.startsWith("content://")) {
          val uri = Uri.parse(localPath)
          ctx.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Unable to open stream for $localPath")
        } else {
          val f = File(localPath)
          if (!f.exists() || !f.canRead()) throw IllegalArgumentException("Local file not readable: $localPath")
          FileInputStream(f)
        }

        // ---- SSH session
        stage = "connect_session"
        val jsch = JSch()
        session = jsch.getSession(username, host, port)
        // An empty or missing password leaves the session without one.
        if (password.isNotEmpty()) session.setPassword(password)

        val cfg = Properties()
        cfg["StrictHostKeyChecking"] = "no"
        session.setConfig(cfg)
        session.timeout = sessionTimeout
        session.connect(connectTimeout)

        // ---- SFTP channel
        stage = "open_sftp"
        channel = session.openChannel("sftp") as ChannelSftp
        channel.connect(connectTimeout)
        log("SFTP channel connected; server version=${channel.getServerVersion()}")

        // Quick presence checks (non-fatal)
        stage = "probe_remote"
        // The result is discarded and any failure is ignored, so this never stops the upload.
        try { channel.home } catch (_: Exception) {}

        // ---- mkdir -p & cd
        stage = "resolve_paths"
        try { channel.realpath(remotePath) } catch (_: Exception) {}
        // For /data/up/x.txt this gives parent /data/up and name x.txt; with no slash, or only a
        // leading one as in /x.txt, the parent is empty, no cd happens and the name is put
        // relative to the channel's working directory.
        val parentResolved = remotePath.substringBeforeLast("/", "")
        val fileName = remotePath.substringAfterLast('/')

        if (!parentResolved.isEmpty()) {
          stage = "cd_or_mkdir"
          try {
            channel.cd(parentResolved)
          } catch (_: Exception) {
            // Reached only when cd fails; it builds each prefix in turn and creates the ones that
            // are missing, like mkdir -p.
            var curr = ""
            val segs = parentResolved.split("/").filter { it.isNotBlank() }
            if (parentResolved.startsWith("/")) curr = "/"
            for (s in segs) {
              // For /a/b, curr starts at / and becomes /a, then /a/b; for a/b it becomes a, then
              // a/b.
              curr = if (curr.isEmpty() || curr.endsWith("/")) "$curr$s" else "$curr/$s"
              // stat throwing SftpException counts as missing.
              val exists = try { channel.stat(curr); true } catch (_: SftpException) { false }
              if (!exists) {
                // A failed mkdir is ignored; if the directory still does not exist, the cd below
                // throws and the promise rejects with E_SFTP_CHANNEL.
                try { channel.mkdir(curr) } catch (_: Exception) {}
              }
            }
            channel.cd(parentResolved)
          }
        }

        // ---- verify final dir
        stage = "pwd_stat"
        val wd = channel.pwd()
        try { channel.stat(wd) } catch (_: SftpException) {}

        // ---- transfer
        stage = "put"
        val monitor = object : SftpProgressMonitor {
          var transferred = 0L

          override fun init(op: Int, src: String?, dest: String?, max: Long) {
            log("put init src=$src dest=$dest max=$max")
          }
          override fun count(count: Long): Boolean {
            transferred += count
            // Logs when this chunk crosses a 256 KiB boundary: 260000 plus a 32768-byte chunk
            // gives 292768, whose remainder 30624 is below 32768.
            if (transferred % (256 * 1024) < count) log("put progress bytes=$transferred")
            return true
          }
          override fun end() { log("put end bytes=$transferred") }
        }

        // The file is written under its bare name into the directory chosen by cd, and an existing
        // file of that name is replaced.
        channel.put(inputStream, fileName, monitor, ChannelSftp.OVERWRITE)

        stage = "done"
        promise.resolve(null)

      } catch (e: SftpException) {
        promise.reject("E_SFTP_CHANNEL", "Stage='$stage' SFTP code=${e.id} message=${e.message}", e)
      } catch (e: JSchException) {
        promise.reject("E_SFTP_SESSION", "Stage='$stage' ${e.message}", e)
      } catch (e: IllegalArgumentException) {
        promise.reject("E_SFTP_ARGS", "Stage='$stage' ${e.message}", e)
      } catch (e: Exception) {
        promise.reject("E_SFTP_UNKNOWN", "Stage='$stage' ${e.message}", e)
      } finally {
        // The stream is closed, then the channel and then the session are disconnected; each step
        // swallows its own failure so the later ones still run.
        try { inputStream?.close() } catch (_: Exception) {}
        try { channel?.disconnect() } catch (_: Exception) {}
        try { session?.disconnect() } catch (_: Exception) {}
      }
    }.start()
  }

  companion object {
    // checkConnection's work, run on its own thread through DispatchRunnable selector 6.
    @JvmStatic
    fun b(options: ReadableMap, promise: Promise) {
      var stage = "read_options"
      var session: Session? = null

      fun log(message: String) = Log.d("SftpModule", "[stage=$stage] $message")

      try {
        // ---- options
        val host     = options.getString("host") ?: throw IllegalArgumentException("host is required")
        val port     = if (options.hasKey("port")) options.getInt("port") else 22
        val username = options.getString("username") ?: throw IllegalArgumentException("username is required")
        val password = options.getString("password") ?: ""

        val connectTimeout = if (options.hasKey("connectTimeoutMs")) options.getInt("connectTimeoutMs") else 10000
        val sessionTimeout = if (options.hasKey("sessionTimeoutMs")) options.getInt("sessionTimeoutMs") else 15000

        stage = "connect_session"
        val jsch = JSch()
        session = jsch.getSession(username, host, port)
        if (password.isNotEmpty()) session.setPassword(password)

        val cfg = Properties()
        cfg["StrictHostKeyChecking"] = "no"
        session.setConfig(cfg)
        session.timeout = sessionTimeout
        session.connect(connectTimeout)
        
        log("Connected successfully to $host:$port")
        // Every failure, whether from JSch or any other Exception, resolves false rather than
        // rejecting, so callers read the result only as a boolean.
        promise.resolve(true)

      } catch (e: JSchException) {
        log("Connection failed: ${e.message}")
        promise.resolve(false)
      } catch (e: Exception) {
        log("Unexpected error: ${e.message}")
        promise.resolve(false)
      } finally {
        // The session is only a probe, so it is disconnected on success as well as on failure.
        try { session?.disconnect() } catch (_: Exception) {}
      }
    }
  }
}
