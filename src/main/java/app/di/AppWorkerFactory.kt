/*
 * The WorkManager worker factory: maps a worker's class name to the provider of its own factory
 * (WatchdogWorkerFactory), and leaves any other worker to WorkManager's default.
 */
package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class AppWorkerFactory(private val workers: Map<String, Provider<*>>) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = (workers[workerClassName]?.get() as WatchdogWorkerFactory?)?.create(appContext, workerParameters)
}
