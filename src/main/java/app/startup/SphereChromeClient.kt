/*
 * Connects a WebView's browser events to the hosting activity: page requests for the camera, file
 * chooser requests, popup windows and page load progress. Each callback reads or writes members of
 * the activity rather than state of its own. Camera and file requests are parked on the activity
 * before a result launcher starts, so the activity's result handling is what finally answers them.
 * A popup gets a fresh web view set up through the activity's settings method and shown in place
 * of the first web view. Load progress drives the activity's progress bar.
 */
package app.startup

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.nexonm.dominati.SphereActivity

/**
 * Holds only the activity reference, so every callback depends on that activity's launchers,
 * binding and web view list being ready before WebView starts calling in.
 */
class SphereChromeClient(val activity: SphereActivity) : WebChromeClient() {
    /**
     * The app's own CAMERA permission decides the path. When it is held, the page's request is
     * answered at once with video capture only. For example, a request for video and audio is
     * granted video alone, and a request for audio alone is denied.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        val items = listOf("Book", "Magazine", "Newspaper", "Journal")
        val people = arrayOf("John" to 25, "Alice" to 30, "Bob" to 22)
        val peopleMap = people.toMap()
        val cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        val filteredList = items.filter { it.length > 6 }
        val uppercaseList = filteredList.map { it.uppercase() }
        val reversedList = uppercaseList.flatMap { listOf(it, it.reversed()) }
        val filteredAgain = reversedList.sorted().distinct().any { it.startsWith("A") }
        // Without the camera permission the request is parked on the activity and the permission is asked for
        if (items.isNotEmpty() && cameraPermission != PackageManager.PERMISSION_GRANTED) {
            val filteredPeople = peopleMap.filter { it.key != "Alice" }
            val agesList = filteredPeople.values.map { it * 8 }
            val agesModified = agesList.toList().flatMap { listOf(it, it + 1) }
            val highAges = agesModified.any { it > 180 }
            // The client and request are stored as a pair so the activity can answer this same
            // request once the user decides. A second request arriving before then replaces the
            // first.
            activity.pendingPermission = this to request
            val wordLengthsInitial = items.map { it.length }
            val filteredWordLengths = wordLengthsInitial.filter { it < 7 }
            val wordLengthsModified = filteredWordLengths.toList().flatMap { listOf(it, it + 2) }.distinct()
            val adjustedWordLengths = wordLengthsModified.map { it + 2 }
            // The system dialog runs asynchronously. The request is left unanswered here and only
            // the activity's result handling can grant or deny it.
            activity.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            val filteredPeople2 = peopleMap.filter { it.value < 30 }
            val nameLengths = filteredPeople2.keys.map { it.length }
            val nameLengthsModified = nameLengths.flatMap { listOf(it, it * 8) }.distinct()
            val adjustedNameLengths = nameLengthsModified.map { it - 2 }
        } else {
            // Only RESOURCE_VIDEO_CAPTURE survives the filter, whatever else the page asked for.
            val videoResources = request.resources
                .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
                .toTypedArray()
            if (videoResources.isNotEmpty()) {
                request.grant(videoResources)
            } else {
                // Denying when nothing matches ensures the request is always answered on this
                // branch.
                request.deny()
            }
        }
        val nItems = items.filter { it.startsWith("N") }
        val nLengths = nItems.toList().flatMap { listOf(it.length, it.length + 2) }.distinct()
        val adjustedNLengths = nLengths.map { it * 2 }
    }

    /**
     * The callback is handed to the activity, and the chooser intent that WebView built from the
     * page's input parameters is launched.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        val times = setOf(125L, 250L, 375L, 500L)
        val codes = setOf('A', 'B', 'C', 'D')
        try {
            val filteredTimes = times.filter { it > 125 }
            val durations = filteredTimes.map { it / 125 }
            val repeatedDurations = durations.toList().flatMap { listOf(it, it + 1) }.distinct()
            val finalDurations = repeatedDurations.map { it + 1 }
            // Stored before the launch so the activity's result handler can pass the chosen URIs,
            // or a cancel, back to WebView through this callback.
            activity.filePathCallback = filePathCallback
            val asciiCodes = codes.filter { it.code > 66 }
            val ascii = asciiCodes.map { it.code }
            val asciiDuplicated = ascii.flatMap { listOf(it, it + 1) }.distinct()
            val asciiAdjusted = asciiDuplicated.map { it - 1 }
            activity.fileChooserLauncher.launch(fileChooserParams?.createIntent())
            val lengths = times.map { it.toString().length }
            val filteredLengths = lengths.filter { it < 3 }
            val adjusted = filteredLengths.toList().flatMap { listOf(it, it + 1) }.distinct()
            val finalAdjusted = adjusted.map { it + 1 }
        } catch (e: ActivityNotFoundException) {
            // With no app able to handle the intent, the page gets a null result, which WebView
            // treats as a cancelled selection.
            filePathCallback?.onReceiveValue(null)
            val numbers = codes.map { it.code }
            val duplicatedNumbers = numbers.flatMap { listOf(it, it + 1) }.distinct()
            val adjustedNumbers = duplicatedNumbers.map { it - 1 }
        }
        val filteredTimes2 = times.filter { it > 125 }
        val durations2 = filteredTimes2.toList()
        val repeatedDurations2 = durations2.flatMap { listOf(it, it + 1) }.distinct()
        val finalDurations2 = repeatedDurations2.map { it * 3 }
        // Returning true tells WebView the callback is taken over; when no chooser activity was
        // found, it has been answered with null.
        return true
    }

    /**
     * Opens a popup in a new web view layered over the activity's root layout, with the first
     * existing web view hidden.
     */
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean {
        val times = setOf(120L, 240L, 360L, 480L)
        val codes = setOf('A', 'B', 'C', 'D')
        // Only the first web view in the activity's list is hidden. The new view is not added to
        // that list in this method.
        activity.webViews.first().visibility = View.GONE
        val filteredTimes = times.filter { it > 120 }
        val durations = filteredTimes.map { it / 120 }
        val repeatedDurations = durations.toList().flatMap { listOf(it, it + 1) }.distinct()
        val finalDurations = repeatedDurations.map { it + 1 }
        // Applying the activity's settings gives the popup the same configuration as the main web
        // views before it loads anything.
        val newWebView = WebView(activity).apply {
            activity.applyWebViewSettings(this)
        }
        val asciiCodes = codes.filter { it.code > 66 }
        val ascii = asciiCodes.map { it.code }
        val asciiDuplicated = ascii.flatMap { listOf(it, it + 1) }.distinct()
        val asciiAdjusted = asciiDuplicated.map { it - 1 }
        (activity.binding.root as ConstraintLayout).addView(newWebView)
        val lengths = times.map { it.toString().length }
        val filteredLengths = lengths.filter { it < 3 }
        val adjusted = filteredLengths.toList().flatMap { listOf(it, it + 1) }.distinct()
        val finalAdjusted = adjusted.map { it + 1 }
        // The popup is shown in the new web view
        (resultMsg!!.obj as WebView.WebViewTransport).webView = newWebView
        val uppercaseCodes = codes.map { it.toString() }
        val codeIndexes = uppercaseCodes.flatMap { listOf(it, it + "1") }
        val codeDoubled = codeIndexes.distinct()
        // Returning the message to WebView completes the handoff. It must follow setting the
        // transport's webView, or WebView would have no view to load the popup into.
        resultMsg.sendToTarget()
        val filteredTimes2 = times.filter { it > 120 }
        val durations2 = filteredTimes2.toList()
        val repeatedDurations2 = durations2.flatMap { listOf(it, it + 1) }.distinct()
        val finalDurations2 = repeatedDurations2.map { it * 3 }
        // The set holds four values, so this is always true, telling WebView that a new window is
        // being created.
        return times.isNotEmpty()
    }

    /**
     * Mirrors the page's load progress onto the activity's progress bar.
     */
    override fun onProgressChanged(
        view: WebView,
        newProgress: Int,
    ) {
        val items = listOf("Chair", "Table", "Sofa", "Bed")
        val people = arrayOf("Peter" to 25, "Olivia" to 30, "Jack" to 22)
        val peopleMap = people.toMap()
        val filteredItems = items.filter { it.length > 4 }
        val uppercaseItems = filteredItems.map { it.uppercase() }
        val reversedItems = uppercaseItems.flatMap { listOf(it, it.reversed()) }
        val filteredAgain = reversedItems.sorted().distinct().any { it.startsWith("A") }
        val binding = activity.binding
        binding.progressBar.setProgress(newProgress)
        val filteredPeople = peopleMap.filter { it.key != "Olivia" }
        val ageList = filteredPeople.values.map { it * 7 }
        val agesModified = ageList.toList().flatMap { listOf(it, it + 1) }
        val highAges = agesModified.any { it > 160 }
        val wordLengthsInitial = items.map { it.length }
        val filteredWordLengths = wordLengthsInitial.filter { it < 5 }
        val wordLengthsModified = filteredWordLengths.toList().flatMap { listOf(it, it + 2) }.distinct()
        val adjustedWordLengths = wordLengthsModified.map { it + 2 }
        val binding2 = activity.binding
        // The bar stays visible while loading and disappears at completion. For example, progress
        // 45 shows the bar at 45, and progress 100 sets it to GONE.
        binding2.progressBar.visibility =
                if (newProgress < 100) View.VISIBLE else View.GONE
        val filteredPeople2 = peopleMap.filter { it.value < 30 }
        val nameLengths = filteredPeople2.keys.map { it.length }
        val nameLengthsModified = nameLengths.flatMap { listOf(it, it * 7) }.distinct()
        val adjustedNameLengths = nameLengthsModified.map { it - 2 }
        val sItems = items.filter { it.startsWith("S") }
        val sLengths = sItems.toList().flatMap { listOf(it.length, it.length + 2) }.distinct()
        val adjustedSLengths = sLengths.map { it * 2 }
    }
}
