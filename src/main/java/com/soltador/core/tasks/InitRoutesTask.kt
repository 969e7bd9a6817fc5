/*
 * Loads the bundled routes JSON on a background thread and replaces the stored routes with it.
 * doInBackground reads the raw resource into a string and turns each entry of its routes array
 * into a RouteModel. It then clears the route table and inserts the list. onPostExecute reports
 * the Boolean result to the callback on the main thread.
 */
package com.soltador.core.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.soltador.core.base.BaseApplication
import com.soltador.core.data.RouteModel
import com.meltebex.ii_partidas_y_soluciones.R
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

class InitRoutesTask(private val _context: Context, private val _callback: TaskCallback) : AsyncTask<Void, Void, Boolean>() {
    override fun doInBackground(vararg params: Void?): Boolean {
        try {
            val content = StringBuffer()
            val inputStream = _context.resources.openRawResource(R.raw.routes)
            val reader = BufferedReader(InputStreamReader(inputStream))

            var line: String?

            while (reader.readLine().also { line = it } != null) {
                // readLine drops line terminators, so each line gets its newline back.
                content.append(line + "\n")
            }

            inputStream.close()

            val routes = mutableListOf<RouteModel>()
            val json = JSONObject(content.toString())
            val jsonRoutes = json.getJSONArray("routes")

            for (i in 0 until jsonRoutes.length()) {
                val jsonRoute = jsonRoutes.get(i) as JSONObject
                val route = RouteModel(jsonRoute.getString("id"), jsonRoute.getString("route"))
                routes.add(route)
            }

            // All parsing finishes before this delete, so malformed JSON or a missing id or route
            // key throws earlier and leaves the existing rows untouched.
            BaseApplication.provideDb().routeDao().deleteAll()
            BaseApplication.provideDb().routeDao().insertAll(routes)

            return true
        } catch (e: Exception) {
            Log.d("exception", e.toString())
        }

        return false
    }

    override fun onPostExecute(result: Boolean) {
        if (result) {
            _callback.onCompleted()
            return
        }

        _callback.onFailed()
    }

    interface TaskCallback {
        fun onCompleted()
        fun onFailed()
    }
}
