/*
 * Hosts the app's screens and ties them to two device inputs: location and NFC tags. Location
 * tracking starts on demand through startLocationTracking, which binds and starts LocationService.
 * The service's local broadcasts feed lastLatLng and locationLiveData, while a provider receiver,
 * registered once the binding connects, drives locationAvailable and statusLiveData. NFC
 * foreground dispatch is armed in onResume and dropped in onPause, and each scanned tag is matched
 * against the cached contents and reported to the registered ItemListener. A MapboxNavigation
 * client lives in the companion object, so all instances share it, and onCreate recreates it every
 * time.
 */
package pl.renbelio.guide.ui

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ui.binding.FragmentContainerBinding
import com.google.android.gms.maps.model.LatLng
import app.resources2.ContentCache
import app.resources2.StyleIds
import data.access.ContentDao
import app.ui.extensions.toHexString
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.core.MapboxNavigation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.services.LocationService

class MainActivity : InjectableActivity() {

    /**
     * Filled by setupNfc from onCreate; onResume reads these three, so they must be set before the
     * first resume.
     */
    private lateinit var techListsArray: Array<Array<String?>?>
    private lateinit var intentFiltersArray: Array<IntentFilter>
    private lateinit var pendingIntent: PendingIntent
    /**
     * Null when the device has no NFC hardware; every NFC path then does nothing, and
     * isNfcAvailable reports false.
     */
    private var nfcAdapter: NfcAdapter? = null

    @Inject
    lateinit var contentDao: ContentDao

    val isNfcAvailable get() = nfcAdapter != null

    private var serviceIntent: Intent? = null
    private var serviceConnection: ServiceConnection? = null

    // Location
    var lastLatLng: LatLng? = null
    /**
     * Observers get each new fix here, while lastLatLng keeps the newest one for direct reads;
     * locationReceiver writes both together.
     */
    val locationLiveData by lazy { MutableLiveData<LatLng>() }
    /**
     * Set true by either receiver, but reset to false only when both the GPS and network providers
     * are off.
     */
    var locationAvailable = false

    val statusLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Location counts as available when at least one of the GPS and network providers is enabled;
     * each change also shows a toast and posts the state to statusLiveData.
     */
    private val providerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (!isGpsEnabled && !isNetworkEnabled) {
                    locationAvailable = false
                    statusLiveData.value = false

                    Toast.makeText(
                        this@MainActivity,
                        context.getString(StyleIds.locationDisabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    locationAvailable = true
                    statusLiveData.value = true

                    Toast.makeText(
                        this@MainActivity,
                        context.getString(StyleIds.locationEnabled),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object {
        /**
         * Held statically, so the client is shared across activity instances and outlives a
         * recreated activity until restartLocationClient replaces it.
         */
        private var locationClient: MapboxNavigation? = null
    }

    /**
     * Returns null until onCreate has run restartLocationClient at least once.
     */
    fun getLocationClient(): MapboxNavigation? = locationClient

    // Releases the previous shared client before creating a new one
    private fun restartLocationClient() {
        locationClient?.let {
            it.onDestroy()
            locationClient = null
        }

        locationClient = MapboxNavigation(NavigationOptions.Builder(this)
            .accessToken(
                getString(
                    StyleIds.clientKey
                )
            ).build())
    }

    /**
     * Expects a serializable Pair of Doubles under lastLocation; a missing pair or a null
     * coordinate drops the broadcast without touching any state.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val point = intent.getSerializableExtra("lastLocation") as? Pair<*, *>
                ?: return
            val lat = point.first as Double? ?: return
            val lng = point.second as Double? ?: return

            lastLatLng = LatLng(lat, lng)
            locationLiveData.value = LatLng(lat, lng)
            locationAvailable = true
        }
    }

    private fun registerLocationReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, IntentFilter("LocationService"))
    }

    /**
     * Binds with BIND_AUTO_CREATE and also starts the service, so it keeps running even if unbound
     * until stopLocationService stops it. Setting serviceIntent at the end is what blocks a second
     * start.
     */
    private fun startLocationService() {
        if (serviceIntent != null) return

        val intent = Intent(applicationContext, LocationService::class.java)
        bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The connection is kept only once it is live, which is how stopLocationService
                // decides whether to unbind.
                serviceConnection = this
                val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
                // Registered as exported so system provider-change broadcasts reach it; because
                // registration waits for the connection, no provider updates arrive before the
                // service is bound.
                ContextCompat.registerReceiver(this@MainActivity, providerReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
        startService(intent)
        serviceIntent = intent
    }

    private fun stopLocationService() {
        // Nothing was started without the intent. Unbinding and the provider receiver also need a
        // live connection; the started service is stopped either way.
        val service = serviceIntent ?: return
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver)
        stopService(service)
        serviceIntent = null
        val connection = serviceConnection ?: return

        unbindService(connection)
        unregisterReceiver(providerReceiver)
    }
    /**
     * One listener at a time: setItemListener replaces it, and passing null stops tag results from
     * being delivered.
     */
    interface ItemListener {
        fun onItemSelected(item: Content.Cetegory.Categories.Item?)
    }

    private var itemListener: ItemListener? = null

    fun setItemListener(listener: ItemListener?) {
        this.itemListener = listener
    }

    override fun createBinding(inflater: LayoutInflater): FragmentContainerBinding {
        return FragmentContainerBinding.inflate(inflater)
    }

    /**
     * The check keeps locationReceiver from being registered twice; stopLocationService clears
     * serviceIntent so tracking can start again later.
     */
    fun startLocationTracking() {
        if (serviceIntent == null) {
            startLocationService()
            registerLocationReceiver()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNfc()

        if (savedInstanceState != null) {
            // Blocks the main thread until the DAO returns, so ContentCache is filled before the
            // trip-type lookup below reads it.
            val contents = runBlocking(Dispatchers.IO) {
                contentDao.getAll()
            }

            // filterIsInstance drops any element that is not a Content.
            ContentCache.setContents(contents.filterIsInstance<Content>())

            val savedType: Int = savedInstanceState.getInt("trip_type_key", -1)

            // Re-applies the trip type whose id equals the saved value. Nothing is filtered when
            // none matches, including for the -1 written when nothing was selected.
            val type = ContentCache.getSortedTripTypes()
                .firstOrNull { it.id == savedType }

            type?.let { ContentCache.filterByTripType(it) }

            restartLocationClient()
            return
        }

        restartLocationClient()
    }

    // Foreground dispatch (onResume) hands every tag to this activity while NFC exists.
    private fun setupNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // SINGLE_TOP makes the system deliver tags to the running activity through onNewIntent;
        // FLAG_MUTABLE lets it add the tag extras to this intent.
        pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
        // NDEF is matched for any MIME type, and the TECH and TAG actions catch tags that carry no
        // matching NDEF data.
        intentFiltersArray = arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply { addDataType("*/*") },
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )
        // Each inner array names one technology and the arrays are alternatives, so a tag with any
        // one of NfcA, NfcB, NfcF or NfcV matches.
        techListsArray = arrayOf<Array<String?>?>(
            arrayOf(NfcA::class.java.name), arrayOf(NfcB::class.java.name),
            arrayOf(NfcF::class.java.name), arrayOf(NfcV::class.java.name)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Tears down the service, binding and receivers set up by startLocationTracking; does
        // nothing if tracking never started.
        stopLocationService()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (nfcAdapter == null) {
            return
        }

        val action = intent.action
        if (NfcAdapter.ACTION_TAG_DISCOVERED == action ||
            NfcAdapter.ACTION_TECH_DISCOVERED == action ||
            NfcAdapter.ACTION_NDEF_DISCOVERED == action
        ) {
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)

            var itemId: String? = null
            if (tag != null) {
                // The tag's raw id bytes become a hex string, which is compared with each item's
                // options.nfc value.
                itemId = tag.id?.toHexString()
            }

            // Walks contents, categories and items in order and reports only the first match; null
            // categories or item lists are skipped.
            for (content in ContentCache.visibleContents) {
                val category = content.category ?: continue
                val categories = category.categories ?: continue

                for (category2 in categories) {
                    val items2 = category2.items ?: continue

                    for (item in items2) {
                        val options = item.options
                        // When the tag or its id is missing, itemId is null and the first item
                        // with no options or no nfc value matches.
                        if (options?.nfc == itemId) {
                            itemListener?.onItemSelected(item)
                            return
                        }
                    }
                }
            }

            // Reached when nothing matched, so the listener hears null rather than nothing.
            itemListener?.onItemSelected(null)
        }
    }

    override fun onPause() {
        super.onPause()

        // Dispatch must be off while the activity is not in the foreground; onResume turns it back
        // on.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()

        nfcAdapter?.enableForegroundDispatch(
            this,
            pendingIntent,
            intentFiltersArray,
            techListsArray
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores -1 when nothing is selected.
        val selectedContentId = ContentCache.selectedContent?.id ?: -1
        outState.putInt("trip_type_key", selectedContentId)
    }
}
