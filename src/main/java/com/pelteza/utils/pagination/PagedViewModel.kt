package com.pelteza.utils.pagination

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelteza.utils.NetworkState
import com.pelteza.utils.utils.MessageUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PagedViewModel(application: Application, apiRequest: PagedApiRequest) :
    AndroidViewModel(application) {

    private val PAGE_SIZE = 10
    private val dataSourceFactory = DataSourceFactory(apiRequest)

    /**
     * Follows the data source the factory created most recently, so observers keep seeing state
     * after the source is replaced.
     */
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(dataSourceFactory.datasourceLiveData) { it.networkState }

    /**
     * Page fetches run on these five threads, not on the main thread. They end when the view model
     * is cleared.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(5)

    override fun onCleared() {
        executor.shutdown()
    }

    /**
     * Each call builds a new LiveData and paged list. Callers should keep the result instead of
     * calling this on every observation.
     */
    fun getList(): LiveData<PagedList<Any>> {
        MessageUtils.log("ViewModelCalling")
        // The initial load hint is PAGE_SIZE, so the first request asks for one page, page 1, with
        // PAGE_SIZE items.
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPageSize(PAGE_SIZE)
            .build()

        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(executor).build()
    }

    class DataSourceFactory(apiRequest: PagedApiRequest) : DataSource.Factory<Int, Any>() {
        var datasourceLiveData = MutableLiveData<PagedDataSource>()
        val request = apiRequest

        override fun create(): DataSource<Int, Any> {
            MessageUtils.log("DataSourceFactoryCalling")
            val dataSource = PagedDataSource(
                request
            )
            // postValue delivers on the main thread later, so networkState switches to this source
            // after create() has already returned it.
            datasourceLiveData.postValue(dataSource)
            return dataSource
        }
    }
}
